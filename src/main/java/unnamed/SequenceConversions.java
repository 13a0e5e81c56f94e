/*
 * Static adapters: one wraps a LazyItemList in a LinkedItemIterator, the other copies a Traversal
 * into a growable buffer.
 */
package unnamed;

public final class SequenceConversions {
    private SequenceConversions() {
    }

    public static ItemIterator toStream(LazyItemList items) {
        return new LinkedItemIterator(items);
    }

    public static GrowableCollection toListIterator(Traversal items) {
        return TraversableHelpers.toListIterator(items);
    }
}
