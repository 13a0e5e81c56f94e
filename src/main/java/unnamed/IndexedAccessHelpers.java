package unnamed;

import java.lang.reflect.Array;

public final class IndexedAccessHelpers {
    private IndexedAccessHelpers() {
    }

    /**
     * Copies items into array from start on, at most length of them and no further than its end.
     */
    public static void fillRange(Traversal items, Object array, int start, int length) {
        IntHolder index = new IntHolder(start);
        long end = Math.min((long) start + length, Array.getLength(array));
        items.forEachItem(item -> {
            if (index.value < end) {
                Array.set(array, index.value++, item);
            }
            return UnitValue.INSTANCE;
        });
    }

    public static boolean anyItem(Traversal items, UnaryFunction predicate) {
        return (Boolean) items.foldValue(false, (found, item) -> (Boolean) found || (Boolean) predicate.apply(item));
    }

    public static boolean containsAll(Traversal items, ElementCollection elements) {
        return !elements.anyItem(element -> !items.anyItem(item -> Conversions.areEqual(element, item)));
    }

    /**
     * The first element; an empty progression has none.
     */
    public static Object toArrayValue(IntProgression progression) {
        return progression.isEmpty() ? EmptyItemList.INSTANCE.head() : progression.getFirst();
    }
}
