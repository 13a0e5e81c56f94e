/*
 * Subtype of Token that adds no members of its own.
 */
package unnamed;

public interface Marker extends Token {
}
