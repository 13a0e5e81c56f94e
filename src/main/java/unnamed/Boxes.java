/*
 * Inherits the null-tolerant unboxing methods of BoxingHelpers and adds none.
 */
package unnamed;

public final class Boxes extends BoxingHelpers {
}
