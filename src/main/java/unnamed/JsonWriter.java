package unnamed;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public final class JsonWriter {

    /**
     * Gets a KeyValueMap as JsonObject.
     * @param json JSON-formatted InputStream, ONLY objects allowed, using UTF8
     * @return a KeyValueMap representing it
     */

    public static final KeyValueMap readJson(InputStream json) {
        // The whole stream is joined into one string before parsing, and the top level must be an
        // object.
        return parseObject(TextSources.INSTANCE.fromStream(json, "utf-8").joinToString());
    }

    /**
     * Gets a KeyValueMap as JsonObject.
     * @param json JSON-formatted file, ONLY objects allowed
     * @return a KeyValueMap representing it
     */

    public static final KeyValueMap parseJson(String json) {
        // json is a file path, read with the default codec.
        return parseObject(TextSources.INSTANCE.fromPath(json, Codecs.INSTANCE.defaultCodec()).joinToString());
    }

    /**
     * Converts a JSONObject or JSONArray to its map or list counterpart; other values are returned as they are.
     */

    public static final Object toJsonValue(Object json) {
        Object
        answer;
        if (json instanceof JSONObject) {

            final JSONObject obj = (JSONObject) json;
            final ValueHolder
            aobj = new ValueHolder((KeyValueMap) Conversions.INSTANCE.mapFactory().create(EmptyItemList.INSTANCE));
            final JSONArray names = obj.names();
            // names() is null for an object without entries
            int count = (names == null) ? 0 : names.length();

            Conversions.wrapInt(0).until(count).forEachInt(new JsonObjectEntryConverter(obj, aobj, names));

            answer = aobj.value;
        } else if (json instanceof JSONArray) {

            final JSONArray ary = (JSONArray) json;
            final ValueHolder
            aary = new ValueHolder(EmptyItemList.INSTANCE);
            // Each index is handed to JsonArrayElementConverter in order.
            Conversions.wrapInt(0).until(ary.length()).forEachInt(new JsonArrayElementConverter(ary, aary));

            // The final order is the reverse of the order in which the converter built aary.
            answer = ((ItemList) aary.value).reversed();
        } else {
            answer = json;
        }

        return answer;
    }

    /**
     * Escapes [string] to use as JSON string.
     */

    public static final String quote(String string) {
        TextBuilder sb = new TextBuilder();

        sb.appendChar('"');
        Conversions.wrapInt(0).until(string.length()).forEachItem(new JsonStringEscaper(string, sb));
        sb.appendChar('"');
        return sb.toString();
    }

    public static final void writeValue(Object value, PrintWriter out, WriteContext replacer) {
        // A non-null replacer result wins over the value's type and is always written as a quoted
        // string.
        String replaced = (replacer == null) ? null : (String) replacer.apply(value);

        if (replaced != null) {
            out.print(quote(replaced));
        } else if (value instanceof KeyValueMap) {
            out.print("{\n");
            ((FilteredMap) ((KeyValueMap) value).filterWith(new NonNullEntryFilter())).forEachItem(new MapEntryWriter(out, replacer, (KeyValueMap) value));
            out.print("\n}");
        } else if (value instanceof Object[]) {
            out.print("[\n");
            Conversions.wrapArray((Object[]) value).forEachItem(new ArrayWriter(out, replacer, (Object[]) value));
            out.print("\n]");
        } else if (value instanceof Sequence) {
            out.print("[\n");
            ((Sequence) value).forEachItem(new IterableWriter(out, replacer, (Sequence) value));
            out.print("\n]");
        } else if (value instanceof Boolean) {
            out.print(BoxingHelpers.unboxBoolean(value) ? "true" : "false");
        } else if (value instanceof Double) {
            // Double, Long and Integer, the number types readJson yields, print as bare numbers.
            out.print(BoxingHelpers.unboxDouble(value));
        } else if (value instanceof Long || value instanceof Integer) {
            out.print(((Number) value).longValue());
        } else if (value instanceof String) {
            out.print(quote((String) value));
        } else if (value == null || value == JSONObject.NULL) {
            out.print("null");
        } else {
            out.print(quote(value.toString()));
        }
    }

    /**
     * Writes [value] as JSON to the file at [path].
     *
     * @param value the value to write
     * @param path file path
     * @throws IOException when the file cannot be written
     */

    public static final void writeToFile(Object value, String path) throws IOException {
        // close() flushes the BufferedWriter, and without it output can stay unwritten.
        PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(new File(path))));
        writeValue(value, out, null);
        out.close();
    }

    private static final KeyValueMap parseObject(String json) {
        try {
            return (KeyValueMap) toJsonValue(new JSONObject(json));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to E lets a checked exception leave without a throws clause. The
     * RuntimeException return type lets callers write throw.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    private static JsonWriter instance;

    /**
     * The static initializer creates the single instance.
     */
    private JsonWriter() {
        instance = this;
    }

    static {
        new JsonWriter();
    }
}
