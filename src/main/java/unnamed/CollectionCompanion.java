package unnamed;

/**
 * Builds a collection of its kind from the given items.
 */
public interface CollectionCompanion {
    Object create(ItemList items);
}
