/*
 * Final ValueHolder subtype that adds nothing beyond its constructor.
 */
package unnamed;

public final class ValueRef extends ValueHolder {
    public ValueRef(Object value) {
        super(value);
    }
}
