/*
 * Holds the value that a parse produced and gives it back through result.
 */
package unnamed;

public final class ParseResult {
    private final Object result;

    public ParseResult(Object result) {
        this.result = result;
    }

    public Object result() {
        return result;
    }
}
