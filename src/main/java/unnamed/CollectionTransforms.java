package unnamed;

public final class CollectionTransforms {
    private CollectionTransforms() {
    }

    /**
     * Puts each transformed item into the collection that factory makes.
     */
    public static Object foldWith(Traversal items, UnaryFunction transform, BuilderFactory factory) {
        GrowableCollection result = factory.newBuilder();
        items.forEachItem(item -> result.add(transform.apply(item)));
        return result;
    }

    /**
     * The transform gets each item as a KeyValue of its index and the item.
     */
    public static Object mapIndexed(Traversal items, UnaryFunction transform) {
        IntHolder index = new IntHolder(0);
        return TraversableHelpers.mapWith(items, item -> transform.apply(new KeyValue(index.value++, item)));
    }

    public static String getTitle(Traversal items) {
        return items.getClass().getSimpleName();
    }

    public static Object filterWith(Traversal items, UnaryFunction predicate) {
        return ((ItemList) items.foldValue(EmptyItemList.INSTANCE,
                (list, item) -> (Boolean) predicate.apply(item) ? ((ItemList) list).prepend(item) : list)).reversed();
    }

    /**
     * The items, then those of other, in the collection that factory makes.
     */
    public static Object reduceWith(Traversal items, TraversableSource other, BuilderFactory factory) {
        GrowableCollection result = factory.newBuilder();
        items.copyInto(result);
        other.copyInto(result);
        return result;
    }
}
