/*
 * A collection filled through add; foldWith and reduceWith write results into one.
 */
package unnamed;

public interface GrowableCollection {
    boolean add(Object item);
}
