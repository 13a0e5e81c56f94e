/*
 * Combines both parent interfaces; last is taken from the ItemList that toSortedList returns.
 */
package unnamed;

public interface Sequence extends ValueSequence, ComparedSequence {
    @Override
    default Object last() {
        return toSortedList().last();
    }
}
