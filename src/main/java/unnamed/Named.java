/*
 * A marker interface for named types; it declares no methods.
 */
package unnamed;

public interface Named {
}
