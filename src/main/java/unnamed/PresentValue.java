/*
 * A Present that also unwraps to the value it holds.
 */
package unnamed;

public final class PresentValue extends Present implements Wrapper {
    public PresentValue(Object value) {
        super(value);
    }

    @Override
    public Object unwrap() {
        return value;
    }
}
