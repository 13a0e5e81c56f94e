/*
 * Holds one string for formatting and number parsing; ofArray only casts its argument.
 */
package unnamed;

public final class TextOps {
    private final String text;

    private TextOps(String text) {
        this.text = text;
    }

    public static TextOps of(String text) {
        return new TextOps(text);
    }

    public static Object[] ofArray(Object array) {
        return (Object[]) array;
    }

    public String format(Object[] args) {
        // The text is used as the format pattern, so a bad pattern or mismatched arguments make
        // String.format throw.
        return String.format(text, args);
    }

    public float toFloat() {
        // Text that is not a number throws NumberFormatException.
        return Float.parseFloat(text);
    }

    public int toInt() {
        return Integer.parseInt(text);
    }
}
