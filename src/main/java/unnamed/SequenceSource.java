/*
 * Extends SequenceBase with a method that produces an ItemSet.
 */
package unnamed;

public interface SequenceSource extends SequenceBase {

    ItemSet createSource();
}
