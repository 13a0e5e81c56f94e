/*
 * A marker interface for countable types; it declares no methods.
 */
package unnamed;

public interface Countable {
}
