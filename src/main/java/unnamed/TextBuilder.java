/*
 * Chainable wrapper over a StringBuilder. Every append form, including escape, appends the value's
 * string form unchanged and returns this builder.
 */
package unnamed;

public final class TextBuilder implements OutputEscaper {
    private final StringBuilder text = new StringBuilder();

    public TextBuilder append(Object value) {
        text.append(value);
        return this;
    }

    public TextBuilder appendChar(char value) {
        // The char is boxed to Character and goes through append(Object), so exactly one character
        // is added.
        return append(value);
    }

    public TextBuilder appendValue(Object value) {
        return append(value);
    }

    @Override
    public Object escape(Object value) {
        return append(value);
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
