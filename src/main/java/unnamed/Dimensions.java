/*
 * A width and a height; IntPair reads them from its two ints.
 */
package unnamed;

public interface Dimensions {
    int width();

    int height();
}
