/*
 * A marker type for values that may or may not be there.
 */
package unnamed;

public interface Maybe {
}
