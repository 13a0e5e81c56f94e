/*
 * An indexed collection that is also a lazy list and a progression view.
 */
package unnamed;

public interface IndexedSequence extends IndexedCollection, LazyItemList, ProgressionView {
}
