/*
 * Gives the last entry; KeyValueMap returns null when it has none.
 */
package unnamed;

public interface Entries {
    Object lastEntry();
}
