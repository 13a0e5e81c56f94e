package unnamed;

/**
 * The transform that mapWith applies to each item.
 */
public interface Collector extends UnaryFunction {
}
