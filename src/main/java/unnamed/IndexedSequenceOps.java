/*
 * Declares what an int progression offers: int access by index and its length, casts to its
 * sequence, collection and progression views, and searching, folding, mapping, filtering,
 * comparing, slicing and reversing over its elements.
 */
package unnamed;

/**
 * The indexed operations of a progression.
 */
public interface IndexedSequenceOps {
    int get(int index);

    int length();

    IndexedCollection asRangeType();

    IndexedCollection castValue(Object self);

    ProgressionView asProgression();

    Object selfValue();

    Sequence asRangeList();

    IterableLike toSequence();

    CollectionLike asCollection();

    CollectionLike castProgression(Object self);

    CollectionCompanion companion();

    Object indexOfValue(Object index);

    Object foldWith(UnaryFunction transform, BuilderFactory factory);

    Object mapIndexed(UnaryFunction transform);

    boolean containsIndex(int index);

    String getTitle();

    /**
     * Takes only an index and returns nothing, since there is no value to store.
     */
    void setAt(int index);

    Object dropFirst();

    Object takeAt(int count);

    Object getAt(int index);

    int indexOf(UnaryFunction predicate);

    int indexOfFrom(UnaryFunction predicate, int from);

    boolean equalsWith(ComparedSequence other, BinaryFunction predicate);

    Object filterWith(UnaryFunction predicate);

    Object reduceWith(TraversableSource other, BuilderFactory factory);

    Object reversedRange();

    IterableView asIterableView();

    ItemIterator reverseIterator();

    Object lastValue();

    boolean containsAll(ElementCollection elements);

    ItemIterator toStream();

    boolean contains(Object element);
}
