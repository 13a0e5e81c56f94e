/*
 * Entries live in one ItemList in insertion order. Each update builds a new map by filtering and
 * rebuilding that list, so updated, removed and lookup each walk every entry. Keys are compared
 * with Objects.equals, so null works as a key.
 */
package unnamed;

import java.util.LinkedHashSet;

/**
 * Immutable map that keeps its entries in the order they were added.
 */
public final class KeyValueMap implements ObjectMap, Entries, MapLike, MapRepresentation, FilteredMap {
    private final ItemList entries;

    public KeyValueMap(ItemList entries) {
        this.entries = entries;
    }

    /**
     * The entry for key replaced, or added at the end.
     */
    public KeyValueMap updated(Object key, Object value) {
        // Removes any old entry, then appends at the end by reversing, prepending and reversing
        // back: updating b in [a, b, c] gives [a, c, b].
        return new KeyValueMap(((KeyValueMap) removed(key)).entries.reversed().prepend(new KeyValue(key, value)).reversed());
    }

    @Override
    public MapRepresentation removed(Object key) {
        // Keeps the entries whose key differs; a missing key leaves every entry in place.
        return (MapRepresentation) filterWith(entry -> !Conversions.areEqual(key, ((KeyValue) entry).getKey()));
    }

    public Object filterWith(UnaryFunction predicate) {
        return new KeyValueMap((ItemList) CollectionTransforms.filterWith(entries, predicate));
    }

    @Override
    public OptionalValue lookup(Object key) {
        // Collects each matching entry but uses only the first; updated leaves at most one entry
        // per key.
        ItemList found = ((KeyValueMap) filterWith(entry -> Conversions.areEqual(key, ((KeyValue) entry).getKey()))).entries;
        return found.isEmpty() ? AbsentValue.INSTANCE : new PresentValue(((KeyValue) found.head()).getValue());
    }

    @Override
    public Maybe find(Object key) {
        return lookup(key);
    }

    @Override
    public Object get(Object key) {
        return MapsKt.getOrImplicit(this, key);
    }

    public boolean contains(Object key) {
        return MapsKt.containsKeyValue(this, key);
    }

    @Override
    public boolean isEmpty() {
        return MapsKt.isMapEmpty(this);
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public void forEachItem(UnaryFunction action) {
        entries.forEachItem(action);
    }

    @Override
    public ItemIterator toStream() {
        return SequenceConversions.toStream(entries);
    }

    @Override
    public ItemSet keys() {
        // Keys are collected in entry order; the LinkedHashSet keeps that order and drops
        // duplicates.
        ArrayItemBuffer keys = new ArrayItemBuffer(size());
        forEachItem(entry -> keys.add(((KeyValue) entry).getKey()));
        return new ItemSet(new LinkedHashSet<>(keys));
    }

    @Override
    public Object lastEntry() {
        // The check comes first because last on an empty list throws.
        return entries.isEmpty() ? null : entries.last();
    }

    @Override
    public Object defaultValue(Object key) {
        return MapsKt.missingKey(key);
    }

    @Override
    public Object selfValue() {
        return this;
    }

    @Override
    public String toString() {
        return MapsKt.joinToBuilder(this, new TextBuilder(), "Map(", ", ", ")").toString();
    }
}
