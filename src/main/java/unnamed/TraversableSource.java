/*
 * A Traversal that reduceWith copies in after the first collection's items.
 */
package unnamed;

public interface TraversableSource extends Traversal {
}
