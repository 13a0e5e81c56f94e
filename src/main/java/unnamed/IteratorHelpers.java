/*
 * Most helpers advance the iterator they receive, so it cannot be reused afterwards. Slicing reads
 * eagerly into an ItemList and hands back a new LinkedItemIterator over it.
 */
package unnamed;

/**
 * The ItemIterator operations, reading items through hasNextItem and nextItem.
 */
public final class IteratorHelpers {
    private IteratorHelpers() {
    }

    public static String describe(ItemIterator items) {
        // Checks hasNextItem only, so no item is consumed.
        return items.hasNextItem() ? "non-empty iterator" : "empty iterator";
    }

    public static void forEachItem(ItemIterator items, UnaryFunction action) {
        while (items.hasNextItem()) {
            action.apply(items.nextItem());
        }
    }

    public static boolean isEmpty(ItemIterator items) {
        return !items.hasNextItem();
    }

    /**
     * Stops at the first accepted item; the items after it stay unread.
     */
    public static boolean anyItem(ItemIterator items, UnaryFunction predicate) {
        while (items.hasNextItem()) {
            if ((Boolean) predicate.apply(items.nextItem())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads no further than endIndex and yields the items from startIndex on.
     */
    public static ItemIterator sliceIterator(ItemIterator items, int startIndex, int endIndex) {
        ItemList taken = EmptyItemList.INSTANCE;
        // The loop stops at endIndex even when items remain, so nothing past it is read.
        for (int i = 0; i < endIndex && items.hasNextItem(); i++) {
            Object item = items.nextItem();
            // Example: start 2 and end 5 over a, b, c, d, e, f read a to e and keep c, d, e.
            if (i >= startIndex) {
                taken = taken.prepend(item);
            }
        }
        // The kept items were prepended, so reversing restores their original order.
        return new LinkedItemIterator(taken.reversed());
    }

    public static ItemIterator skipIterator(ItemIterator items, int n) {
        // Integer.MAX_VALUE as the end reads to the end, dropping the first n items.
        return sliceIterator(items, n, Integer.MAX_VALUE);
    }

    public static ItemIterator takeItems(ItemIterator items, int n) {
        // Start 0 keeps the first n items; an n of zero or below gives an empty iterator.
        return sliceIterator(items, 0, n);
    }

    public static ItemIterator filterItems(ItemIterator items, UnaryFunction predicate) {
        return new LinkedItemIterator((ItemList) CollectionTransforms.filterWith(items, predicate));
    }

    public static ItemIterator mapIterator(ItemIterator items, UnaryFunction transform) {
        return new LinkedItemIterator((ItemList) TraversableHelpers.mapWith(items, transform));
    }

    public static void fillRange(ItemIterator items, Object array, int start, int length) {
        IndexedAccessHelpers.fillRange(items, array, start, length);
    }
}
