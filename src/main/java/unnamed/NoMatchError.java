/*
 * An UnmatchedValueError made from an int value; it adds nothing else.
 */
package unnamed;

public final class NoMatchError extends UnmatchedValueError {
    public NoMatchError(int value) {
        super(value);
    }
}
