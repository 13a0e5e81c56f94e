/*
 * Iterates over a LazyItemList by keeping a cursor, current, that moves to nextValue() each time
 * an element is returned. The starting list is kept in origin so that toSortedList can reset the
 * cursor afterwards. copyIterator returns this same instance, so a "copy" and the original share
 * one cursor. Most other operations pass this iterator to TraversableHelpers or IteratorHelpers.
 */
package unnamed;

public final class LinkedItemIterator implements ItemIterator {
    public LinkedItemIterator(LazyItemList start) {
        // A null list is rejected at construction, so later calls such as current.isEmpty() can
        // assume a list is present.
        if (start == null) throw new NullPointerException();

        origin = start;
        current = start;
    }

    /**
     * The original [LazyItemList] from which this [ItemIterator] was instantiated.
     */
    private final LazyItemList origin;

    /**
     * The remaining items, not yet returned by nextItem.
     */
    private LazyItemList current;

    @Override

    public final boolean hasNextItem() {
        return !current.isEmpty();
    }

    @Override

    public final Object nextItem() {
        // Once the list is used up, the call goes to the shared empty iterator's nextItem.
        // Exhaustion therefore behaves the same as on any empty iterator.
        return hasNextItem() ? nextElement() : Iterators.INSTANCE.empty().nextItem();
    }

    private Object nextElement() {
        // The returned value is whatever toArrayValue gives for the current list. The cursor then
        // moves on, so each call yields the next position.
        Object answer = current.toArrayValue();
        current = (LazyItemList) current.nextValue();
        return answer;
    }

    @Override

    public final ItemList toSortedList() {
        // The result is built from the items still remaining. The cursor is then reset to a list
        // obtained from origin through asIterable().materialize().
        final ItemList answer = current.toSortedList();
        current = (LazyItemList) origin.asIterable().materialize();
        return answer;
    }

    @Override

    public final ItemIterator copyIterator() {
        // No new cursor is created, so advancing the returned iterator also advances this one.
        return this;
    }


    @Override

    public final String joinToString() {
        return TraversableHelpers.joinToString(this);
    }

    @Override
    public final String joinWith(String separator) {
        return TraversableHelpers.joinWith(this, separator);
    }

    @Override
    public final String joinWithAffixes(String prefix, String separator, String postfix) {
        return TraversableHelpers.joinWithAffixes(this, prefix, separator, postfix);
    }

    @Override
    public final String toString() {
        return IteratorHelpers.describe(this);
    }

    @Override

    public final TextBuilder joinTo(TextBuilder text, String prefix, String separator, String postfix) {
        return TraversableHelpers.joinTo(this, text, prefix, separator, postfix);
    }

    @Override
    public final int size() {
        return TraversableHelpers.size(this);
    }

    @Override
    public final ItemIterator skipIterator(int i) {
        return IteratorHelpers.skipIterator(this, i);
    }

    @Override
    public final KeyValueMap transform(TypeEvidence inject) {
        return TraversableHelpers.transform(this, inject);
    }

    @Override
    public final ItemBuffer toIterator() {
        return TraversableHelpers.toIterator(this);
    }

    @Override
    public final GrowableCollection toListIterator() {
        return TraversableHelpers.toListIterator(this);
    }

    @Override
    public final ItemIterator sliceIterator(int startIndex, int endIndex) {
        return IteratorHelpers.sliceIterator(this, startIndex, endIndex);
    }

    @Override
    public final Object mapWith(Collector code) {
        return TraversableHelpers.mapWith(this, code);
    }

    @Override
    public final ItemIterator filterItems(UnaryFunction predicate) {
        return IteratorHelpers.filterItems(this, predicate);
    }

    @Override
    public final void copyInto(GrowableCollection destination) {
        TraversableHelpers.copyInto(this, destination);
    }

    @Override
    public final void forEachItem(UnaryFunction folding) {
        IteratorHelpers.forEachItem(this, folding);
    }

    @Override
    public final boolean isEmpty() {
        return IteratorHelpers.isEmpty(this);
    }

    @Override
    public final boolean anyItem(UnaryFunction predicate) {
        return IteratorHelpers.anyItem(this, predicate);
    }

    @Override
    public final void fillAt(Object values, int offset) {
        TraversableHelpers.fillAt(this, values, offset);
    }

    @Override
    public final Traversal asSequenceView() {
        // Returns this iterator through copyIterator, so the view shares the cursor.
        return copyIterator();
    }

    @Override
    public final ItemIterator mapIterator(UnaryFunction code) {
        return IteratorHelpers.mapIterator(this, code);
    }

    @Override
    public final void fillRange(Object values, int offset, int length) {
        IteratorHelpers.fillRange(this, values, offset, length);
    }

    @Override
    public final boolean isProgression() {
        return false;
    }

    @Override
    public final Object foldValue(Object start, BinaryFunction operation) {
        return TraversableHelpers.foldValue(this, start, operation);
    }

    @Override

    public final ItemIterator takeItems(int n) {
        return IteratorHelpers.takeItems(this, n);
    }

    @Override
    public final boolean isSorted() {
        return TraversableHelpers.isSorted(this);
    }
}
