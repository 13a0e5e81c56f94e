/*
 * Joins Sequence, IterableLike and CollectionLike into one type; adds no methods.
 */
package unnamed;

public interface IndexedCollection extends Sequence, IterableLike, CollectionLike {
}
