/*
 * Serves as a function from index to string over a JSONArray.
 */
package unnamed;

import org.json.JSONArray;

/**
 * Entry i of the array, as text.
 */
public final class JsonArrayItems extends AbstractFunction implements FunctionType {
    private static long serialVersionUID = 0L;
    private final JSONArray array;

    public JsonArrayItems(JSONArray array) {
        this.array = array;
    }

    @Override
    public Object apply(Object index) {
        // optString does not throw for a missing index; a null index is read as 0.
        return array.optString(Conversions.toInt(index));
    }
}
