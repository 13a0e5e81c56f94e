/*
 * Wraps a java.util.Set and answers size, containment and element access from it.
 */
package unnamed;

import java.util.Set;

/**
 * Set view whose equality and hash follow SetHelper.
 */
public final class ItemSet implements SetLike {
    private final Set<?> elements;

    public ItemSet(Set<?> elements) {
        this.elements = elements;
    }

    /**
     * Accepts any SetLike, not only another ItemSet.
     */
    public boolean canEqual(Object other) {
        return other instanceof SetLike;
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public boolean containsAllOf(ItemSet other) {
        // Follows Set.containsAll: true when every element of other is here, and true when other
        // is empty.
        return elements.containsAll(other.elements);
    }

    @Override
    public Set<?> elements() {
        return elements;
    }

    @Override
    public boolean equals(Object other) {
        return SetHelper.setEquals(this, other);
    }

    @Override
    public int hashCode() {
        return SetHelper.hashOfSet(this);
    }
}
