/*
 * Static entry points that wrap text or arrays and build an ItemList from an array.
 */
package unnamed;

public final class SequenceUtil {
    private SequenceUtil() {
    }

    public static TextOps of(String text) {
        return TextOps.of(text);
    }

    public static Object[] wrap(Object array) {
        return TextOps.ofArray(array);
    }

    /**
     * The array's elements as a list, in order.
     */
    public static Sequence asSequence(Object[] array) {
        ItemList list = EmptyItemList.INSTANCE;
        // Walks the array from its end and prepends each element, so the list keeps the array's
        // order: [a, b] prepends b, then a. An empty array returns EmptyItemList.INSTANCE
        // unchanged.
        for (int i = array.length - 1; i >= 0; i--) {
            list = list.prepend(array[i]);
        }
        return list;
    }

    public static IntHolder from(int first) {
        return new IntHolder(first);
    }
}
