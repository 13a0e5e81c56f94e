/*
 * Checks small function objects: a boolean array wrapper that shares its backing array, an
 * unwrapper for present values, and an entry filter that looks only at the value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SmallFunctionsTest {
    @Test
    public void booleanArrayWritesThroughItsBackingArray() {
        boolean[] values = {false, true};
        // The wrapper shares the array, so writes on either side show through the other.
        BooleanArray array = new BooleanArray(values);
        assertEquals(true, array.apply(1));
        array.set(0, true);
        assertTrue(values[0]);
        values[1] = false;
        assertFalse(array.getBoolean(1));
        assertSame(values, array.getArray());
    }

    @Test
    public void unwrapsWrappersAndKeepsNonNullEntries() {
        ValueUnwrapper unwrapper = new ValueUnwrapper(new Source(""));
        // A PresentValue gives its content, and any other value passes through unchanged.
        assertEquals(5, unwrapper.apply(new PresentValue(5)));
        assertEquals("x", unwrapper.apply("x"));
        NonNullEntryFilter filter = new NonNullEntryFilter();
        // Only the value is checked, so a null key passes and a null value fails.
        assertEquals(true, filter.apply(new KeyValue(null, 1)));
        assertEquals(false, filter.apply(new KeyValue("k", null)));
    }
}
