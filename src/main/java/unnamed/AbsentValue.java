/*
 * The single shared value that KeyValueMap.lookup returns when no entry has the key.
 */
package unnamed;

public enum AbsentValue implements OptionalValue {
    INSTANCE
}
