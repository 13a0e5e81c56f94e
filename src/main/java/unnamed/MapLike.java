/*
 * A traversable map: entry stream, key set, lookup, default value and itself.
 */
package unnamed;

public interface MapLike extends Traversal {
    ItemIterator toStream();

    ItemSet keys();

    OptionalValue lookup(Object key);

    Object defaultValue(Object key);

    Object selfValue();
}
