/*
 * Abstract base for two-argument functions; it adds nothing to BinaryFunction.
 */
package unnamed;

public abstract class AbstractBiFunction implements BinaryFunction {
}
