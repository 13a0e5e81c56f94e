/*
 * Static equality, hashing and search helpers built on Traversal folds and the indexed helpers.
 */
package unnamed;

import java.util.Objects;

public final class SequenceHelpers {
    private SequenceHelpers() {
    }

    /**
     * Equal to any Sequence with equal items in the same order.
     */
    public static boolean equalsSequence(Traversal items, Object other) {
        return other instanceof Sequence && IndexedSequenceHelpers.equalsWith(items, (Sequence) other, Conversions::areEqual);
    }

    public static int hashSequence(Traversal items) {
        // Starts at 1 and folds hash = 31 * hash + itemHash in traversal order, and a null item
        // adds 0. For example, Integer items 2 then 3 give 31 + 2 = 33, then 31 * 33 + 3 = 1026.
        return (Integer) items.foldValue(1, (hash, item) -> 31 * (Integer) hash + Objects.hashCode(item));
    }

    public static int indexOf(Traversal items, UnaryFunction predicate) {
        // The search starts at index 0.
        return IndexedSequenceHelpers.indexOfFrom(items, predicate, 0);
    }
}
