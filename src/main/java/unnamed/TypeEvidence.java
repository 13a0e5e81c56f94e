package unnamed;

/**
 * Turns an item into the KeyValue that transform puts in its map.
 */
public interface TypeEvidence extends UnaryFunction {
}
