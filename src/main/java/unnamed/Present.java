/*
 * An OptionalValue that holds a value, which may itself be null.
 */
package unnamed;

public class Present implements OptionalValue {
    public final Object value;

    public Present(Object value) {
        this.value = value;
    }
}
