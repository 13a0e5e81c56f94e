/*
 * A growable collection that serves as an item buffer; it adds no methods.
 */
package unnamed;

public interface ItemBuffer extends GrowableCollection {
}
