package unnamed;

public final class IterableViews {
    private IterableViews() {
    }

    /**
     * The list is immutable, so walking it again starts from the list itself.
     */
    public static IterableView asIterable(LazyItemList items) {
        return () -> items;
    }

    public static IterableView asIterableView(LazyItemList items) {
        return asIterable(items);
    }
}
