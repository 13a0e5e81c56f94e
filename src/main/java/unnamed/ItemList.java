/*
 * Operations walk from this node through tail until isEmpty, so each costs time in the length.
 * prepend shares the existing list as its tail, while reversed builds a new list by prepending
 * every item. Equality and hash come from SequenceHelpers.
 */
package unnamed;

/**
 * Immutable linked list: a head and the list after it. EmptyItemList ends every list.
 */
public class ItemList implements Sequence, LazyItemList {
    private final Object head;
    private final ItemList tail;

    ItemList(Object head, ItemList tail) {
        this.head = head;
        this.tail = tail;
    }

    public Object head() {
        return head;
    }

    public ItemList tail() {
        return tail;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    public final ItemList prepend(Object item) {
        return new ItemList(item, this);
    }

    public final ItemList reversed() {
        ItemList reversed = EmptyItemList.INSTANCE;
        // Prepending while walking forward puts the last item first: [1, 2, 3] gives [3, 2, 1].
        for (ItemList list = this; !list.isEmpty(); list = list.tail) {
            reversed = reversed.prepend(list.head);
        }
        return reversed;
    }

    @Override
    public final void forEachItem(UnaryFunction action) {
        for (ItemList list = this; !list.isEmpty(); list = list.tail) {
            action.apply(list.head);
        }
    }

    @Override
    public final Object last() {
        // Reverses the whole list to reach its last item; on EmptyItemList, head throws
        // NoSuchElementException.
        return reversed().head();
    }

    @Override
    public final Object toArrayValue() {
        return head();
    }

    @Override
    public final Object nextValue() {
        return tail();
    }

    @Override
    public final ItemList toSortedList() {
        // Returns this list itself, in its existing order, with no copy.
        return this;
    }

    @Override
    public final IterableView asIterable() {
        return IterableViews.asIterable(this);
    }

    @Override
    public final boolean equals(Object other) {
        return SequenceHelpers.equalsSequence(this, other);
    }

    @Override
    public final int hashCode() {
        return SequenceHelpers.hashSequence(this);
    }
}
