/*
 * Combines Named, Sized and Indexed into one type, adding no members.
 */
package unnamed;

public interface CompositeHandler extends Named, Sized, Indexed {
}
