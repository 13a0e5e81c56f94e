/*
 * Set contract: an element count, a containment check against another ItemSet, and iteration over
 * the elements.
 */
package unnamed;

public interface SetLike {
    int size();

    boolean containsAllOf(ItemSet other);

    Iterable<?> elements();
}
