/*
 * Exposes a single accessor, last, which returns its value as a plain Object.
 */
package unnamed;

public interface Ranged {
    Object last();
}
