/*
 * Adds applyInt, which boxes the int and forwards it to apply.
 */
package unnamed;

public interface UnaryFunction extends WriteContext {
    default Object applyInt(int value) {
        return apply(value);
    }
}
