/*
 * Enum of value types; its only constant is BOOLEAN.
 */
package unnamed;

public enum ValueType {
    BOOLEAN
}
