package unnamed;

import java.util.AbstractMap;

/**
 * One entry of a KeyValueMap.
 */
public final class KeyValue extends AbstractMap.SimpleImmutableEntry<Object, Object> {
    public KeyValue(Object key, Object value) {
        super(key, value);
    }
}
