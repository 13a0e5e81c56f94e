/*
 * Combines Chained and ValueSequence and adds access to a parent sequence.
 */
package unnamed;

public interface ChainedSequence extends Chained, ValueSequence {
   ValueSequence getParent();
}
