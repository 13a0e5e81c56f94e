package unnamed;

/**
 * No case matched the value.
 */
public class UnmatchedValueError extends RuntimeException {
    public UnmatchedValueError(Object value) {
        super(String.valueOf(value));
    }
}
