/*
 * Each call prepends, so after indices 0, 1 and 2 the held list starts with element 2.
 */
package unnamed;

import org.json.JSONArray;

/**
 * Prepends element i of a JSONArray to the held list.
 */
public final class JsonArrayElementConverter extends AbstractFunction implements FunctionType {
    private static long serialVersionUID = 0L;
    private final JSONArray array;
    private final ValueHolder list;

    public JsonArrayElementConverter(JSONArray array, ValueHolder list) {
        this.array = array;
        this.list = list;
    }

    @Override
    public Object apply(Object index) {
        // opt gives null rather than throwing for an index out of range; a null index is read as
        // 0.
        list.value = ((ItemList) list.value).prepend(JsonWriter.toJsonValue(array.opt(Conversions.toInt(index))));
        return UnitValue.INSTANCE;
    }
}
