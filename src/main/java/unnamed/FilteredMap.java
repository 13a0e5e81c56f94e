/*
 * A map view that can be traversed; it adds no methods.
 */
package unnamed;

public interface FilteredMap extends Traversal {
}
