/*
 * A single test that says whether an arbitrary object matches.
 */
package unnamed;

public interface Predicate {
    boolean test(Object obj);
}
