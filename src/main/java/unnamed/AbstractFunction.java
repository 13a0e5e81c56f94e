/*
 * Abstract base for one-argument functions; the converters and steps here extend it.
 */
package unnamed;

public abstract class AbstractFunction implements UnaryFunction {
}
