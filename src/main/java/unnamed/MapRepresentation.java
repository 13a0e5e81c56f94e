/*
 * A map that can give back a map without a given key.
 */
package unnamed;

public interface MapRepresentation {
    MapRepresentation removed(Object key);
}
