/*
 * Key lookup, either as an optional result or as a plain value.
 */
package unnamed;

public interface ObjectMap {
    Maybe find(Object key);

    Object get(Object key);
}
