/*
 * Singleton that supplies the BOOLEAN value type through bool().
 */
package unnamed;

public enum Types {
    INSTANCE;

    public ValueType bool() {
        return ValueType.BOOLEAN;
    }
}
