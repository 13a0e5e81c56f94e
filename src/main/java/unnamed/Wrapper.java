/*
 * Declares unwrap, which hands back an Object chosen by each implementer.
 */
package unnamed;

public interface Wrapper {
    Object unwrap();
}
