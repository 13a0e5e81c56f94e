/*
 * Implements the shared Traversal operations using only forEachItem. foldValue threads an
 * accumulator through a ValueHolder, and mapping, counting, joining and map building are all folds
 * over it. Lists are built by prepending and then reversed, so results keep traversal order. Copy
 * operations fill a new ArrayItemBuffer.
 */
package unnamed;

/**
 * The operations every Traversal shares, all walking it with forEachItem.
 */
public final class TraversableHelpers {
    private TraversableHelpers() {
    }

    public static Object foldValue(Traversal items, Object initial, BinaryFunction operation) {
        // The holder lets the lambda replace the accumulator, which a captured local variable
        // could not do.
        ValueHolder result = new ValueHolder(initial);
        items.forEachItem(item -> result.value = operation.execute(result.value, item));
        return result.value;
    }

    public static Object mapWith(Traversal items, UnaryFunction transform) {
        // Prepending builds the list backwards, and reversed restores the order: items a, b become
        // b, a and then a, b.
        return ((ItemList) foldValue(items, EmptyItemList.INSTANCE,
                (list, item) -> ((ItemList) list).prepend(transform.apply(item)))).reversed();
    }

    public static ItemList toSortedList(Traversal items) {
        // An identity map, so the result is a copy in traversal order with no sorting step.
        return (ItemList) mapWith(items, item -> item);
    }

    public static int size(Traversal items) {
        // Counts by folding, so each call walks every item.
        return (Integer) foldValue(items, 0, (count, item) -> (Integer) count + 1);
    }

    public static TextBuilder joinTo(Traversal items, TextBuilder builder, String prefix, String separator, String postfix) {
        builder.append(prefix);
        // The accumulator holds the text to put before the next item: empty for the first item and
        // the separator after that. Items a, b with "," therefore give "a,b" with no trailing
        // separator.
        foldValue(items, "", (before, item) -> {
            builder.append(before).append(item);
            return separator;
        });
        return builder.append(postfix);
    }

    public static String joinWithAffixes(Traversal items, String prefix, String separator, String postfix) {
        return joinTo(items, new TextBuilder(), prefix, separator, postfix).toString();
    }

    public static String joinWith(Traversal items, String separator) {
        return joinWithAffixes(items, "", separator, "");
    }

    public static String joinToString(Traversal items) {
        return joinWith(items, "");
    }

    public static KeyValueMap transform(Traversal items, TypeEvidence evidence) {
        return new KeyValueMap((ItemList) mapWith(items, evidence));
    }

    public static void copyInto(Traversal items, GrowableCollection target) {
        items.forEachItem(target::add);
    }

    public static ItemBuffer toIterator(Traversal items) {
        // Each call fills a new buffer in traversal order.
        ArrayItemBuffer buffer = new ArrayItemBuffer(0);
        copyInto(items, buffer);
        return buffer;
    }

    public static GrowableCollection toListIterator(Traversal items) {
        return toIterator(items);
    }

    public static void fillAt(Traversal items, Object array, int start) {
        IndexedAccessHelpers.fillRange(items, array, start, Integer.MAX_VALUE);
    }

    /**
     * True when each item compares at or below the next one.
     */
    @SuppressWarnings("unchecked")
    public static boolean isSorted(Traversal items) {
        ValueHolder previous = new ValueHolder(null);
        // Searches for a descending neighbour pair and negates the result. Items must be mutually
        // Comparable, or the cast or compareTo throws.
        return !items.anyItem(item -> {
            boolean descending = previous.value != null && ((Comparable<Object>) previous.value).compareTo(item) > 0;
            // A null item sets previous to null, so the item after it is not compared.
            previous.value = item;
            return descending;
        });
    }
}
