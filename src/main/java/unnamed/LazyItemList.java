package unnamed;

/**
 * A list read from its head: toArrayValue is the head, nextValue the rest.
 */
public interface LazyItemList extends Traversal {
    Object toArrayValue();

    Object nextValue();

    IterableView asIterable();
}
