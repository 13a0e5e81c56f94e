/*
 * The one shared empty list that ends every ItemList; it reports empty and has neither head nor
 * tail.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class EmptyItemList extends ItemList {
    public static final EmptyItemList INSTANCE = new EmptyItemList();

    private EmptyItemList() {
        // The null head and tail are never read, because head and tail are overridden to throw.
        super(null, null);
    }

    @Override
    public Object head() {
        throw new NoSuchElementException("head of empty list");
    }

    @Override
    public ItemList tail() {
        throw new UnsupportedOperationException("tail of empty list");
    }

    @Override
    public boolean isEmpty() {
        return true;
    }
}
