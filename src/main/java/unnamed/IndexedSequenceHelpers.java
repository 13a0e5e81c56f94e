package unnamed;

public final class IndexedSequenceHelpers {
    private IndexedSequenceHelpers() {
    }

    /**
     * True when both have as many items and predicate holds for each pair in order.
     */
    public static boolean equalsWith(Traversal items, ComparedSequence other, BinaryFunction predicate) {
        ItemIterator mine = new LinkedItemIterator(items.toSortedList());
        ItemIterator theirs = new LinkedItemIterator(other.toSortedList());
        while (mine.hasNextItem() && theirs.hasNextItem()) {
            if (!(Boolean) predicate.execute(mine.nextItem(), theirs.nextItem())) {
                return false;
            }
        }
        return mine.hasNextItem() == theirs.hasNextItem();
    }

    public static ItemIterator reverseIterator(IntProgression progression) {
        return SequenceConversions.toStream((LazyItemList) progression.reversedRange());
    }

    /**
     * The index of the first item at or after from that predicate accepts, or -1.
     */
    public static int indexOfFrom(Traversal items, UnaryFunction predicate, int from) {
        ItemIterator walk = new LinkedItemIterator(items.toSortedList());
        for (int i = 0; walk.hasNextItem(); i++) {
            Object item = walk.nextItem();
            if (i >= from && (Boolean) predicate.apply(item)) {
                return i;
            }
        }
        return -1;
    }
}
