/*
 * Two ints read as first and second; IntPair implements it.
 */
package unnamed;

public interface Pair {
    int first();

    int second();
}
