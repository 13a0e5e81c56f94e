package unnamed;

/**
 * The whole text of a stream or file.
 */
public final class Source {
    private final String text;

    public Source(String text) {
        this.text = text;
    }

    public String joinToString() {
        return text;
    }

    public String readText() {
        return text;
    }
}
