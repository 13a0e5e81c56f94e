/*
 * A companion whose create hands back the given ItemList itself, unchanged.
 */
package unnamed;

public enum IndexedSequenceCompanion implements CollectionCompanion {
    INSTANCE;

    @Override
    public Object create(ItemList items) {
        return items;
    }
}
