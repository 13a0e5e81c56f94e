/*
 * Marker subtype of Traversal; all its operations come from Traversal's defaults.
 */
package unnamed;

public interface ProgressionView extends Traversal {
}
