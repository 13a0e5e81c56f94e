package unnamed;

public final class PartialFunctionHelpers {
    private PartialFunctionHelpers() {
    }

    public static boolean containsIndex(Traversal items, int index) {
        return index >= 0 && index < items.size();
    }

    /**
     * A progression's elements are computed, so none can be set.
     */
    public static void setAt(Traversal items, int index) {
        throw new UnsupportedOperationException(CollectionTransforms.getTitle(items));
    }
}
