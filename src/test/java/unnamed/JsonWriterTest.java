package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JsonWriterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static KeyValueMap read(String json) {
        return JsonWriter.readJson(new ByteArrayInputStream(json.getBytes()));
    }

    private static String write(Object value, WriteContext replacer) {
        StringWriter text = new StringWriter();
        JsonWriter.writeValue(value, new PrintWriter(text), replacer);
        return text.toString();
    }

    @Test
    public void readsNestedMapsListsAndValues() {
        KeyValueMap map = read("{\"n\": 1.5, \"s\": \"text\", \"list\": [1, \"a\", {\"k\": true}], \"empty\": {}}");
        assertEquals(1.5, map.get("n"));
        assertTrue(map.get("s") instanceof RawText);
        assertEquals("text", map.get("s").toString());
        ItemList list = (ItemList) map.get("list");
        assertEquals(1, list.head());
        assertEquals("a", list.tail().head());
        assertEquals(true, ((KeyValueMap) list.last()).get("k"));
        assertTrue(((KeyValueMap) map.get("empty")).isEmpty());
        assertThrows(JSONException.class, () -> read("[1]"));
        assertThrows(JSONException.class, () -> read("{\"a\": "));
    }

    @Test
    public void writesSeparatorsAndValuesAsTheWritersPlaceThem() {
        KeyValueMap map = ((KeyValueMap) Conversions.INSTANCE.mapFactory().create(EmptyItemList.INSTANCE))
                .updated("a", 5).updated("b", null).updated("c", new Object[] {2L, true, 2L})
                .updated("d", SequenceUtil.asSequence(new Object[] {"x", 1.5, "x"}));
        assertEquals("{\n\"a\":5,\n\"c\":[\n2,\ntrue,\n2\n],\n\"d\":[\n\"x\",\n1.5,\n\"x\"\n]\n}", write(map, null));
        assertEquals("[\n\"two\"\n]", write(new Object[] {2L}, value -> value instanceof Long ? "two" : null));
        assertEquals("\"q\\\"b\\\\n\\n\\u0001\\u0085\\u2028\u00e9\"", JsonWriter.quote("q\"b\\n\n\u0001\u0085\u2028\u00e9"));
    }

    @Test
    public void readsBackWhatItWrites() throws Exception {
        KeyValueMap map = read("{\"s\": \"text\", \"n\": 1.5, \"i\": 7, \"z\": null, \"t\": true, \"list\": [\"x\", \"y\"], \"o\": {\"k\": 2.5}}");
        String path = new File(folder.getRoot(), "map.json").getPath();
        JsonWriter.writeToFile(map, path);
        KeyValueMap back = JsonWriter.parseJson(path);
        assertEquals(map.keys(), back.keys());
        assertEquals("text", back.get("s").toString());
        assertEquals(1.5, back.get("n"));
        assertEquals(7, back.get("i"));
        assertSame(JSONObject.NULL, back.get("z"));
        assertEquals(true, back.get("t"));
        assertEquals(map.get("list"), back.get("list"));
        assertEquals(2.5, ((KeyValueMap) back.get("o")).get("k"));
    }
}
