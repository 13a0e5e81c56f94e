package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds entry i of a JSONObject to the held map. A string value is kept as RawText.
 */
public final class JsonObjectEntryConverter extends AbstractFunction implements FunctionType {
    private static long serialVersionUID = 0L;
    private final JSONObject object;
    private final ValueHolder map;
    private final JSONArray names;

    public JsonObjectEntryConverter(JSONObject object, ValueHolder map, JSONArray names) {
        this.object = object;
        this.map = map;
        this.names = names;
    }

    @Override
    public Object apply(Object index) {
        String key = names.optString(Conversions.toInt(index));
        Object value = object.opt(key);
        map.value = ((KeyValueMap) map.value).updated(key, value instanceof String ? new RawText((String) value) : JsonWriter.toJsonValue(value));
        return UnitValue.INSTANCE;
    }
}
