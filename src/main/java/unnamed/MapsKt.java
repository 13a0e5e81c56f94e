/*
 * Provides static helpers over MapLike: formatting entries into a TextBuilder, key views, lookups
 * with a default, containment, copying and filtering. Lookups rely on map.lookup, which answers
 * with AbsentValue or PresentValue.
 */
package unnamed;

import java.util.NoSuchElementException;

abstract public class MapsKt {

    public static final TextBuilder joinToBuilder(MapLike map, TextBuilder builder, String prefix, String separator, String postfix) {
        return map.toStream().mapIterator(new EntryFormatter()).joinTo(builder, prefix, separator, postfix);
    }

    public static final IterableView keys(MapLike map) {
        return new KeysIterable(map.keys());
    }

    /**
     * An absent key falls back to map.defaultValue(key). A PresentValue yields its value. Any
     * other OptionalValue throws UnmatchedValueError.
     */
    public static final Object getOrImplicit(MapLike map, Object key) {
        OptionalValue found = map.lookup(key);
        Object value;
        if (AbsentValue.INSTANCE.equals(found)) {
            value = map.defaultValue(key);
        } else {
            if (!(found instanceof PresentValue)) {
                throw new UnmatchedValueError(found);
            }
            value = ((PresentValue) found).value;
        }
        return value;
    }

    public static final boolean isMapEmpty(MapLike map) {
        return map.size() == 0;
    }

    /**
     * True if map has *some* value associated with the key.
     */
    public static final boolean containsKeyValue(MapLike map, Object key) {
        // Same dispatch as getOrImplicit. Absent gives false, present gives true, and anything
        // else throws UnmatchedValueError.
        OptionalValue found = map.lookup(key);
        boolean contained;
        if (AbsentValue.INSTANCE.equals(found)) {
            contained = false;
        } else {
            if (!(found instanceof PresentValue)) {
                throw new UnmatchedValueError(found);
            }
            contained = true;
        }
        return contained;
    }

    /**
     * Always throws. The Object return type only lets the call sit where a value is expected.
     */
    public static final Object missingKey(Object key) {
        throw new NoSuchElementException(new TextBuilder().appendValue("key not found: ").appendValue(key).toString());
    }

    public static final GrowableCollection toMutableMap(MapLike map) {
        // The buffer is created with map.size() as its argument before the map copies itself into
        // it.
        ArrayItemBuffer result = new ArrayItemBuffer(map.size());
        map.copyInto(result);
        return result;
    }

    public static final MapRepresentation filterNot(MapLike map, UnaryFunction predicate) {
        // Starts from the map itself, and FilterNotStep updates the holder for each entry before
        // the holder's final value is returned.
        ValueHolder answer = new ValueHolder((MapRepresentation) map.selfValue());
        map.forEachItem(new FilterNotStep(predicate, answer));
        return (MapRepresentation) answer.value;
    }
}
