/*
 * Models an arithmetic run of ints that begins at first and advances by step. Both its element
 * count and its actual final element are worked out on first use and then cached, with
 * double-checked locking on a volatile flag. Indexed access, take, tail and reversal are all built
 * on elementAt, which is first + i * step. Most collection operations are passed on to shared
 * helper classes, with this progression as the argument. Several view methods return the
 * progression itself under another interface type.
 */
package unnamed;

public class IntProgression implements IndexedSequence, IndexedSequenceOps, Marker {
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /**
     * For n <= 0, or when the progression is empty, the result has both bounds set to first. When
     * n >= length() the progression itself is returned. Otherwise the result is an inclusive
     * progression ending at elementAt(n - 1). For example, first 0, step 3 and length 10 make
     * take(4) end at 9.
     */
    private IntProgression take(int n) {
        return (n <= 0 || length() == 0) ? singleton(first) :
                (n >= length()) ? this :
                        new InclusiveIntProgression(first, elementAt(n - 1), step);
    }

    /**
     * There is no bounds check here; get does that. For example, first 2, step 5 and i 3 give 17.
     */
    private int elementAt(int i) {
        return first + (i * step);
    }

    /**
     * An empty progression is returned unchanged, and a one-element one becomes a progression with
     * both bounds at last. Otherwise the result starts at the second element and keeps the same
     * last bound and step. For example, first 0 and step 2 start the tail at 2. It goes through
     * copyWith, so a subclass keeps its own kind.
     */
    private IntProgression tail() {
        return length() == 0 ? this :
                1 >= length() ? singleton(last) :
                        copyWith(elementAt(1), last, step);
    }

    private IntProgression singleton(int value) {
        return new IntProgression(value, value, step);
    }

    private static long serialVersionUID = 7618862778670199309L;

    public final int getFirst() {
        return first;
    }

    private final int first;

    /**
     * The last element actually reached, which can differ from the last bound passed to the
     * constructor, because it is elementAt(length() - 1). For example, a length of 4 gives first +
     * 3 * step. An empty progression takes its value from the unboxed head of
     * EmptyItemList.INSTANCE.
     */
    public final int getLast() {
        // The volatile flag is read first without a lock. It is checked again inside the lock, so
        // only one thread computes the value. cachedLast is written before the flag is set, so a
        // thread that sees the flag also sees the value.
        if ((lastFlags & 1) == 0) {
            synchronized (this) {
                if ((lastFlags & 1) == 0) {
                    cachedLast = (length() == 0) ? BoxingHelpers.unboxInt(EmptyItemList.INSTANCE.head()) : elementAt(length() - 1);
                    lastFlags |= 1;
                }
            }
        }
        return cachedLast;
    }

    /**
     * Bit 0 marks cachedLast as valid. cachedLast must be read only after this flag has been seen
     * set.
     */
    private volatile int lastFlags;
    private int cachedLast;

    private final int last;

    public final int getStep() {
        return step;
    }

    private final int step;

    /**
     * The count comes from ProgressionSupport.countElements, given the two bounds, the step and
     * isDerived(). It is cached with the same flag-then-lock pattern as getLast.
     */
    private int computeLength() {
        if ((lengthFlags & 1) == 0) {
            synchronized (this) {
                if ((lengthFlags & 1) == 0) {
                    cachedLength = ProgressionSupport.countElements(first, last, step, isDerived());
                    lengthFlags |= 1;
                }
            }
        }
        return cachedLength;
    }

    /**
     * Bit 0 marks cachedLength as computed. The volatile write publishes cachedLength to other
     * threads.
     */
    private volatile int lengthFlags;
    private int cachedLength;

    /**
     * This method is passed to countElements, so a subclass can override it to change how the
     * length is counted from the same bounds.
     */
    public boolean isDerived() {
        return false;
    }

    /**
     * tail builds through this, so a subclass can return its own kind.
     */
    public IntProgression copyWith(int first, int last, int step) {
        return new IntProgression(first, last, step);
    }

    @Override
    public final int size() {
        return length();
    }

    /**
     * Indexes outside 0 until length() throw an exception carrying the index. A valid index maps
     * straight to elementAt.
     */
    @Override
    public final int get(int index) {
        if (index < 0 || index >= length())
            throw new IndexOutOfBoundsException(Integer.toString(index));
        return elementAt(index);
    }

    /**
     * This method and the view methods after it return this progression under different interface
     * types. castValue and castProgression only cast the argument they are given.
     */
    @Override
    public final IndexedCollection
    asRangeType() {
        return this;
    }

    @Override
    public final IndexedCollection
    castValue(Object self) {
        return (IndexedCollection
        ) self;
    }

    @Override
    public final ProgressionView asProgression() {
        return this;
    }

    @Override
    public final Object selfValue() {
        return this;
    }

    @Override
    public final Sequence asRangeList() {
        return asRangeType();
    }

    @Override
    public final Traversal asSequenceView() {
        return asProgression();
    }

    @Override
    public final IterableView asIterable() {
        return IterableViews.asIterable(this);
    }

    @Override
    public final IterableLike toSequence() {
        return asRangeType();
    }

    @Override
    public final CollectionLike asCollection() {
        return asRangeType();
    }

    @Override
    public final CollectionLike castProgression(Object self) {
        return castValue(self);
    }

    @Override
    public final CollectionCompanion companion() {
        return IndexedSequenceCompanion.INSTANCE;
    }

    @Override
    public final ItemList toSortedList() {
        return TraversableHelpers.toSortedList(this);
    }

    @Override
    public int length() {
        return computeLength();
    }

    @Override
    public final boolean isProgression() {
        return true;
    }

    /**
     * Only up to maxPrintedElements elements are printed. A longer progression ends with ", ... )"
     * to show that it was cut. A shorter one is printed whole, because take returns the
     * progression itself when n >= length().
     */
    @Override
    public String toString() {
        return (length() > ProgressionSupport.INSTANCE.maxPrintedElements()) ?
                take(ProgressionSupport.INSTANCE.maxPrintedElements()).joinWithAffixes("Range(", ", ", ", ... )") :
                take(ProgressionSupport.INSTANCE.maxPrintedElements()).joinWithAffixes("Range(", ", ", ")");
    }

    @Override
    public boolean equals(Object other) {
        // Two progressions are equal when their lengths match, and then either both are empty or
        // they share first and actual last element. With equal length, first and last, the
        // elements are the same, so step is not compared directly.
        if (other instanceof IntProgression) {
            return length() == ((IntProgression) other).length() &&
                    (length() == 0 ||
                            (first == ((IntProgression) other).first &&
                                    getLast() == ((IntProgression) other).getLast()));
        } else {
            // Any other object is compared through the general sequence equality helper.
            return SequenceHelpers.equalsSequence(this, other);
        }
    }

    @Override
    public int hashCode() {
        // The hash comes from the general sequence helper, the same helper family that equals
        // falls back to.
        return SequenceHelpers.hashSequence(this);
    }

    public final IntProgression reverse() {
        return (IntProgression) reversedRange();
    }

    @Override
    public final Object
    mapWith(Collector transform) {
        return TraversableHelpers.mapWith(this, transform);
    }

    /**
     * The loop stops on != against getLast() rather than < or >. That way it works for negative
     * steps and never needs to step past the final element, which could overflow near
     * Integer.MAX_VALUE. The final element is applied after the loop. For first 0, step 3 and last
     * element 9, the calls are 0, 3, 6 and then 9.
     */
    @Override
    public final void forEachItem(UnaryFunction action) {
        if (length() > 0) {
            int end = getLast();
            int i;
            for (i = first; i != end; i += step) {
                action.apply(i);
            }
            action.apply(i);
        }
    }

    /**
     * Walks the same way as forEachItem but calls applyInt on each value instead of apply.
     */
    public final void forEachInt(UnaryFunction action) {
        if (length() > 0) {
            int end = getLast();
            int i;
            for (i = first; i != end; i += step) {
                action.applyInt(i);
            }
            action.applyInt(i);
        }
    }

    /**
     * Unboxes the argument to an int and looks it up with the bounds-checked get.
     */
    @Override
    public final Object indexOfValue(Object index) {
        return get(BoxingHelpers.unboxInt(index));
    }

    @Override
    public final KeyValueMap transform(TypeEvidence transform) {
        return TraversableHelpers.transform(this, transform);
    }

    @Override
    public final Object foldValue(Object initial, BinaryFunction operation) {
        return TraversableHelpers.foldValue(this, initial, operation);
    }

    @Override
    public final void copyInto(GrowableCollection target) {
        TraversableHelpers.copyInto(this, target);
    }

    @Override
    public final void fillAt(Object array, int fromIndex) {
        TraversableHelpers.fillAt(this, array, fromIndex);
    }

    @Override
    public final Object foldWith(UnaryFunction initial, BuilderFactory operation) {
        return CollectionTransforms.foldWith(this, initial, operation);
    }

    @Override
    public final Object mapIndexed(UnaryFunction transform) {
        return CollectionTransforms.mapIndexed(this, transform);
    }

    @Override
    public final boolean containsIndex(int index) {
        return PartialFunctionHelpers.containsIndex(this, index);
    }

    @Override
    public final String getTitle() {
        return CollectionTransforms.getTitle(this);
    }

    @Override
    public final void setAt(int index) {
        PartialFunctionHelpers.setAt(this, index);
    }

    @Override
    public final void fillRange(Object array, int fromIndex, int toIndex) {
        IndexedAccessHelpers.fillRange(this, array, fromIndex, toIndex);
    }

    @Override
    public final Object dropFirst() {
        return tail();
    }

    @Override
    public final Object takeAt(int index) {
        return take(index);
    }

    @Override
    public final Object getAt(int index) {
        return get(index);
    }

    @Override
    public final boolean isEmpty() {
        return length() == 0;
    }

    @Override
    public final int indexOf(UnaryFunction predicate) {
        return SequenceHelpers.indexOf(this, predicate);
    }

    @Override
    public final boolean equalsWith(ComparedSequence other, BinaryFunction predicate) {
        return IndexedSequenceHelpers.equalsWith(this, other, predicate);
    }

    @Override
    public final Object nextValue() {
        // For an empty progression this first calls the tail of EmptyItemList.INSTANCE and
        // discards the result, so the empty case follows that list's behavior.
        if (isEmpty()) EmptyItemList.INSTANCE.tail();
        return tail();
    }

    @Override
    public final Object filterWith(UnaryFunction predicate) {
        return CollectionTransforms.filterWith(this, predicate);
    }

    @Override
    public final Object reduceWith(TraversableSource initial, BuilderFactory operation) {
        return CollectionTransforms.reduceWith(this, initial, operation);
    }

    @Override
    public final Object reversedRange() {
        // A non-empty progression is reversed into an inclusive one running from the actual last
        // element back to first with the negated step. For example, 0, 3, 6, 9 becomes 9 down to 0
        // with step -3.
        return (length() > 0) ? new InclusiveIntProgression(getLast(), first, -step) : this;
    }

    @Override
    public final IterableView asIterableView() {
        return IterableViews.asIterableView(this);
    }

    @Override
    public final ItemIterator reverseIterator() {
        return IndexedSequenceHelpers.reverseIterator(this);
    }

    @Override
    public final Object lastValue() {
        return getLast();
    }

    @Override
    public final int indexOfFrom(UnaryFunction predicate, int index) {
        return IndexedSequenceHelpers.indexOfFrom(this, predicate, index);
    }

    @Override
    public final String joinToString() {
        return TraversableHelpers.joinToString(this);
    }

    @Override
    public final boolean anyItem(UnaryFunction predicate) {
        return IndexedAccessHelpers.anyItem(this, predicate);
    }

    @Override
    public final boolean containsAll(ElementCollection elements) {
        return IndexedAccessHelpers.containsAll(this, elements);
    }

    @Override
    public final ItemBuffer toIterator() {
        return TraversableHelpers.toIterator(this);
    }

    @Override
    public final Object toArrayValue() {
        return IndexedAccessHelpers.toArrayValue(this);
    }

    @Override
    public final TextBuilder joinTo(TextBuilder builder, String prefix, String separator, String postfix) {
        return TraversableHelpers.joinTo(this, builder, prefix, separator, postfix);
    }

    @Override
    public final boolean isSorted() {
        return TraversableHelpers.isSorted(this);
    }

    @Override
    public final ItemIterator toStream() {
        return SequenceConversions.toStream(this);
    }

    /**
     * A linear search through indexOf with Conversions.areEqual. It does not use any arithmetic
     * shortcut.
     */
    @Override
    public final boolean contains(Object element) {
        return indexOf(item -> Conversions.areEqual(item, element)) >= 0;
    }

    @Override
    public final String joinWithAffixes(String prefix, String separator, String postfix) {
        return TraversableHelpers.joinWithAffixes(this, prefix, separator, postfix);
    }

    @Override
    public final String joinWith(String separator) {
        return TraversableHelpers.joinWith(this, separator);
    }

    @Override
    public final GrowableCollection toListIterator() {
        return SequenceConversions.toListIterator(this);
    }
}
