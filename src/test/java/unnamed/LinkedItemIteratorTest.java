/*
 * Checks item iterators over the values 0 to 4 and over a one-item list: in-order walking,
 * rewinding after toSortedList, the end of input, and chains of slice, skip, take, filter, map and
 * reverse that are joined into strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;

import org.junit.Test;

public class LinkedItemIteratorTest {
    private static ItemIterator walk() {
        // Each call gives a new iterator, because walking one consumes it.
        return new IntProgression(0, 5, 1).toStream();
    }

    @Test
    public void walksInOrderAndRewindsOnToSortedList() {
        ItemIterator items = walk();
        assertEquals(0, items.nextItem());
        assertEquals(1, items.nextItem());
        // Only the items not yet taken come back, and the iterator then starts again from 0.
        assertEquals(SequenceUtil.asSequence(new Object[] {2, 3, 4}), items.toSortedList());
        assertEquals(0, items.nextItem());
    }

    @Test
    public void endsAtTheEndOfAList() {
        ItemIterator items = new LinkedItemIterator((ItemList) SequenceUtil.asSequence(new Object[] {"a"}));
        assertEquals("a", items.nextItem());
        assertFalse(items.hasNextItem());
        assertEquals("empty iterator", items.toString());
        // After the end, nextItem throws instead of returning null.
        assertThrows(NoSuchElementException.class, items::nextItem);
    }

    @Test
    public void iteratorOperations() {
        // A slice from 1 to 3 yields indexes 1 and 2, but not 3.
        assertEquals("1,2", walk().sliceIterator(1, 3).joinWith(","));
        assertEquals("3,4", walk().skipIterator(3).joinWith(","));
        assertEquals("0,1", walk().takeItems(2).joinWith(","));
        assertEquals("1,3", walk().filterItems(item -> (Integer) item % 2 == 1).joinWith(","));
        assertEquals("0,10,20,30,40", walk().mapIterator(item -> 10 * (Integer) item).joinWith(","));
        assertEquals("4,3,2,1,0", new IntProgression(0, 5, 1).reverseIterator().joinWith(","));
    }
}
