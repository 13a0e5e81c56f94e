/*
 * The Traversal that containsAll checks against; it adds no methods.
 */
package unnamed;

public interface ElementCollection extends Traversal {
}
