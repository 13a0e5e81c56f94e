/*
 * Small bridges between values and helpers: a map factory, wrappers over SequenceUtil, and
 * null-tolerant equality and unboxing.
 */
package unnamed;

import java.util.Objects;

public enum Conversions {
    INSTANCE;

    /**
     * Builds a KeyValueMap from a list of KeyValue entries.
     */
    public CollectionCompanion mapFactory() {
        // KeyValueMap's constructor fits CollectionCompanion.create, taking the ItemList of
        // entries.
        return KeyValueMap::new;
    }

    public static IntHolder wrapInt(int value) {
        return SequenceUtil.from(value);
    }

    public static Sequence wrapArray(Object[] array) {
        return SequenceUtil.asSequence(array);
    }

    public static boolean areEqual(Object first, Object second) {
        // Objects.equals, so two nulls are equal and a null argument never throws.
        return Objects.equals(first, second);
    }

    public static int toInt(Object value) {
        return BoxingHelpers.unboxInt(value);
    }

    public static boolean toBoolean(Object value) {
        return BoxingHelpers.unboxBoolean(value);
    }
}
