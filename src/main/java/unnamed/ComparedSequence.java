/*
 * The Traversal that equalsWith compares against item by item; it adds no methods.
 */
package unnamed;

public interface ComparedSequence extends Traversal {
}
