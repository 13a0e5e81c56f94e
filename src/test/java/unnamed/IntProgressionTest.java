/*
 * Checks an int progression from a start to an excluded end by a step, and its variant with an
 * included end, used as a sequence: size, indexing, printing, tails, reversal, equality, iteration
 * near Integer.MAX_VALUE and collection-style queries. Most tests use the fixture on the next
 * line, whose elements are 0, 3, 6, 9.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class IntProgressionTest {
    /**
     * The end 10 is excluded, so the elements are 0, 3, 6 and 9.
     */
    private final IntProgression range = new IntProgression(0, 10, 3);

    @Test
    public void countsIndexesAndPrintsItsElements() {
        assertEquals(4, range.size());
        // Index 3 is 0 + 3 * 3 = 9, and index 4 is one past the last element.
        assertEquals(9, range.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> range.get(4));
        // The included end 8 is off the step, so the elements are 1, 4, 7 and the last is 7.
        assertEquals(7, new InclusiveIntProgression(1, 8, 3).getLast());
        assertEquals(3, new InclusiveIntProgression(1, 7, 3).size());
        assertEquals("Range(0, 3, 6, 9)", range.toString());
        assertEquals("Range()", SequenceUtil.from(5).limit(5).toString());
        // The printed form lists the values up to 511, then ends with an ellipsis.
        assertTrue(Conversions.wrapInt(0).until(600).toString().endsWith(", 510, 511, ... )"));
    }

    @Test
    public void takesTailsAndReverses() {
        assertEquals("Range(0, 3)", range.takeAt(2).toString());
        // A count past the size returns the same object rather than a copy.
        assertSame(range, range.takeAt(9));
        assertEquals("Range()", range.takeAt(0).toString());
        assertEquals("Range(3, 6, 9)", range.dropFirst().toString());
        // Both reversals start from the last element 9, not from the end 10.
        assertEquals("Range(9, 6, 3, 0)", range.reversedRange().toString());
        assertEquals("Range(9, 6, 3, 0)", range.reverse().toString());
    }

    @Test
    public void equalsByElementsNotStep() {
        // Equality goes by elements, so an excluded end of 10 and an included end of 9 match.
        assertEquals(range, new InclusiveIntProgression(0, 9, 3));
        assertNotEquals(range, new IntProgression(0, 10, 2));
        // Both progressions hold only 5, so their different steps don't matter.
        assertEquals(new IntProgression(5, 6, 1), new IntProgression(5, 6, 7));
        Sequence same = SequenceUtil.asSequence(new Object[] {0, 3, 6, 9});
        assertEquals(range, same);
        // Equality holds in both directions against a general sequence, and the hash codes agree.
        assertEquals(same, range);
        assertEquals(range.hashCode(), same.hashCode());
    }

    @Test
    public void walksUpToMaxValueWithoutOverflow() {
        List<Object> items = new ArrayList<>();
        List<Object> ints = new ArrayList<>();
        // Three values come back and the walk stops at MAX_VALUE instead of wrapping to a negative
        // value.
        new InclusiveIntProgression(Integer.MAX_VALUE - 4, Integer.MAX_VALUE, 2).forEachItem(items::add);
        new InclusiveIntProgression(Integer.MAX_VALUE - 1, Integer.MAX_VALUE, 1).forEachInt(ints::add);
        assertEquals(Arrays.asList(Integer.MAX_VALUE - 4, Integer.MAX_VALUE - 2, Integer.MAX_VALUE), items);
        assertEquals(Arrays.asList(Integer.MAX_VALUE - 1, Integer.MAX_VALUE), ints);
    }

    @Test
    public void collectionOperations() {
        assertEquals(2, range.indexOf(item -> (Integer) item > 3));
        // The search starts at index 1, so 0 is skipped and none of 3, 6, 9 is below 3.
        assertEquals(-1, range.indexOfFrom(item -> (Integer) item < 3, 1));
        assertTrue(range.containsIndex(3));
        assertFalse(range.containsIndex(4));
        assertTrue(range.contains(6));
        assertFalse(range.contains(7));
        // 12 is on the step but past the end.
        assertFalse(range.contains(12));
        assertEquals(SequenceUtil.asSequence(new Object[] {0, 6}), range.filterWith(item -> (Integer) item % 2 == 0));
        assertEquals(Arrays.asList(0, 6, 12, 18), range.foldWith(item -> 2 * (Integer) item, () -> new ArrayItemBuffer(4)));
        // The sum is 0 + 3 + 6 + 9 = 18.
        assertEquals(18, range.foldValue(0, (sum, item) -> (Integer) sum + (Integer) item));
        assertTrue(range.isSorted());
        assertFalse(((IntProgression) range.reversedRange()).isSorted());
        int[] array = new int[5];
        // Only the element at index 1 is written, landing at array index 2, so the other slots
        // keep 0.
        range.fillRange(array, 1, 2);
        assertEquals("[0, 0, 3, 0, 0]", Arrays.toString(array));
    }
}
