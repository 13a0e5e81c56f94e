/*
 * A function of two arguments, used for pairwise predicates and as a callback.
 */
package unnamed;

public interface BinaryFunction {
    Object execute(Object first, Object second);
}
