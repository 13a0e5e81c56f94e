/*
 * Checks a map read from JSON and its key set: lookup that throws on a missing key, membership,
 * emptiness, printing, copying to a list of entries, filtering that leaves the source unchanged,
 * and set equality by elements.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;

public class MapsAndSetsTest {
    /**
     * The JSON integers come back as Integer values, so they match the int literals below.
     */
    private final KeyValueMap map = read("{\"a\": 1, \"b\": 2}");

    private static KeyValueMap read(String json) {
        return JsonWriter.readJson(new ByteArrayInputStream(json.getBytes()));
    }

    @Test
    public void getsPresentKeysAndRefusesMissingOnes() {
        assertEquals(1, map.get("a"));
        // A missing key throws, with the key added to the message, instead of giving null.
        assertEquals("key not found: z", assertThrows(NoSuchElementException.class, () -> map.get("z")).getMessage());
        assertTrue(map.contains("b"));
        assertFalse(map.contains("z"));
        assertFalse(map.isEmpty());
        assertTrue(read("{}").isEmpty());
        assertEquals("Map(a -> 1, b -> 2)", map.toString());
    }

    @Test
    public void copiesAndFiltersNot() {
        assertEquals(Arrays.asList(new KeyValue("a", 1), new KeyValue("b", 2)), MapsKt.toMutableMap(map));
        assertEquals("Map(b -> 2)", MapsKt.filterNot(map, entry -> "a".equals(((KeyValue) entry).getKey())).toString());
        // The source still prints both entries, so filterNot built a new map.
        assertEquals("Map(a -> 1, b -> 2)", map.toString());
    }

    @Test
    public void setsEqualByElements() {
        ItemSet keys = map.keys();
        // A set sorted in a different order still equals the key set, and the hash codes agree.
        ItemSet same = new ItemSet(new TreeSet<>(Arrays.asList("b", "a")));
        assertEquals(keys, same);
        assertEquals(keys.hashCode(), same.hashCode());
        assertNotEquals(keys, new ItemSet(Collections.singleton("a")));
        // A plain Java set with the same elements is not equal to an ItemSet.
        assertNotEquals(keys, Set.of("a", "b"));
        assertNotEquals(new ItemSet(new TreeSet<>(Arrays.asList(1, 2))), keys);
    }
}
