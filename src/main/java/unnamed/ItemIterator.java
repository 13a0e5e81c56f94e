package unnamed;

/**
 * Yields items one at a time. The skip, take, slice, filter and map operations each return another
 * iterator.
 */
public interface ItemIterator extends Traversal {

    public abstract ItemIterator copyIterator();

    public abstract Object nextItem();

    @Override
    public abstract void forEachItem(UnaryFunction action);

    @Override
    public abstract boolean anyItem(UnaryFunction predicate);

    public abstract ItemIterator skipIterator(int n);

    public abstract ItemIterator takeItems(int n);

    public abstract ItemIterator filterItems(UnaryFunction predicate);

    public abstract ItemIterator sliceIterator(int startIndex, int endIndex);

    public abstract boolean hasNextItem();

    public abstract ItemIterator mapIterator(UnaryFunction transform);
}
