/*
 * A marker interface for collection types; it declares no methods.
 */
package unnamed;

public interface CollectionLike {
}
