/*
 * A single shared options object whose defaults method returns itself unchanged.
 */
package unnamed;

public final class ParseOptions {
    public static final ParseOptions instance = new ParseOptions();

    public ParseOptions defaults() {
        return this;
    }
}
