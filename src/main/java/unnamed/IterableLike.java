/*
 * A marker interface for iterable types; it declares no methods.
 */
package unnamed;

public interface IterableLike {
}
