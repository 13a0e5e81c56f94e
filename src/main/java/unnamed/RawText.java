package unnamed;

/**
 * A JSON object's string value, kept as text for Parser to read again on demand.
 */
public final class RawText {
    private final String text;

    public RawText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
