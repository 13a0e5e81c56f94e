/*
 * Combines Sized, Countable, Ranged and Indexed into one type, adding no members.
 */
package unnamed;

public interface ValueSequence extends Sized, Countable, Ranged, Indexed {
}
