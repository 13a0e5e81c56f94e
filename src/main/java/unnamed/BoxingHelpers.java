/*
 * Each method casts the boxed value to its own primitive type, so a non-null box of another type
 * throws ClassCastException, for example unboxInt on a Long.
 */
package unnamed;

/**
 * Unboxing that reads null as zero or false.
 */
public class BoxingHelpers {
    public static int unboxInt(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    public static long unboxLong(Object value) {
        return value == null ? 0L : (Long) value;
    }

    public static float unboxFloat(Object value) {
        return value == null ? 0f : (Float) value;
    }

    public static double unboxDouble(Object value) {
        return value == null ? 0d : (Double) value;
    }

    public static boolean unboxBoolean(Object value) {
        // Short-circuit evaluation means a null gives false before any cast is tried.
        return value != null && (Boolean) value;
    }
}
