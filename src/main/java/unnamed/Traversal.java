/*
 * Contract whose only abstract method is forEachItem. Every other operation is a default that
 * forwards to TraversableHelpers or IndexedAccessHelpers, so an implementer supplies just the walk
 * and may override any default.
 */
package unnamed;

/**
 * Walks its items with forEachItem; the other operations default to the shared helpers.
 */
public interface Traversal {
    void forEachItem(UnaryFunction action);

    /**
     * Returns the items in traversal order; nothing here sorts them.
     */
    default ItemList toSortedList() {
        return TraversableHelpers.toSortedList(this);
    }

    default String joinToString() {
        return TraversableHelpers.joinToString(this);
    }

    default String joinWith(String separator) {
        return TraversableHelpers.joinWith(this, separator);
    }

    default String joinWithAffixes(String prefix, String separator, String postfix) {
        return TraversableHelpers.joinWithAffixes(this, prefix, separator, postfix);
    }

    default TextBuilder joinTo(TextBuilder builder, String prefix, String separator, String postfix) {
        return TraversableHelpers.joinTo(this, builder, prefix, separator, postfix);
    }

    default int size() {
        // Walks every item on each call, so the cost grows with the item count.
        return TraversableHelpers.size(this);
    }

    default KeyValueMap transform(TypeEvidence evidence) {
        // TypeEvidence turns each item into an entry, and the entries keep traversal order in the
        // map's list.
        return TraversableHelpers.transform(this, evidence);
    }

    default ItemBuffer toIterator() {
        return TraversableHelpers.toIterator(this);
    }

    default GrowableCollection toListIterator() {
        return TraversableHelpers.toListIterator(this);
    }

    default Object mapWith(Collector transform) {
        // Collector is passed where the helper expects a UnaryFunction, so it must be one.
        return TraversableHelpers.mapWith(this, transform);
    }

    default void copyInto(GrowableCollection target) {
        TraversableHelpers.copyInto(this, target);
    }

    default boolean isEmpty() {
        // The predicate accepts anything, so the result is false as soon as any item exists.
        return !anyItem(item -> true);
    }

    default boolean anyItem(UnaryFunction predicate) {
        return IndexedAccessHelpers.anyItem(this, predicate);
    }

    default void fillAt(Object array, int start) {
        TraversableHelpers.fillAt(this, array, start);
    }

    /**
     * Returns this same object, not a copy.
     */
    default Traversal asSequenceView() {
        return this;
    }

    default void fillRange(Object array, int start, int length) {
        IndexedAccessHelpers.fillRange(this, array, start, length);
    }

    default boolean isProgression() {
        return false;
    }

    default Object foldValue(Object initial, BinaryFunction operation) {
        return TraversableHelpers.foldValue(this, initial, operation);
    }

    default boolean isSorted() {
        return TraversableHelpers.isSorted(this);
    }
}
