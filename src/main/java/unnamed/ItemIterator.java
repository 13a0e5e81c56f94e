/*
 * Defines an iterator over a Traversal. Implementers supply hasNextItem, nextItem and
 * copyIterator. The default traversal, skipping, taking, filtering, slicing and mapping methods
 * pass this iterator to IteratorHelpers.
 */
package unnamed;

public interface ItemIterator extends Traversal {

    public abstract ItemIterator copyIterator();

    public abstract Object nextItem();

    @Override
    public default void forEachItem(UnaryFunction action) {
        IteratorHelpers.forEachItem(this, action);
    }

    @Override
    public default boolean anyItem(UnaryFunction predicate) {
        return IteratorHelpers.anyItem(this, predicate);
    }

    public default ItemIterator skipIterator(int n) {
        return IteratorHelpers.skipIterator(this, n);
    }

    public default ItemIterator takeItems(int n) {
        return IteratorHelpers.takeItems(this, n);
    }

    public default ItemIterator filterItems(UnaryFunction predicate) {
        return IteratorHelpers.filterItems(this, predicate);
    }

    public default ItemIterator sliceIterator(int startIndex, int endIndex) {
        return IteratorHelpers.sliceIterator(this, startIndex, endIndex);
    }

    public abstract boolean hasNextItem();

    public default ItemIterator mapIterator(UnaryFunction transform) {
        return IteratorHelpers.mapIterator(this, transform);
    }
}
