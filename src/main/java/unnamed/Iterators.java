/*
 * Holds one shared empty ItemIterator, which every call to empty returns.
 */
package unnamed;

import java.util.NoSuchElementException;

public enum Iterators {
    INSTANCE;

    private static final ItemIterator EMPTY = new ItemIterator() {
        @Override
        public ItemIterator copyIterator() {
            // An empty iterator has no position to copy, so the same object serves.
            return this;
        }

        @Override
        public Object nextItem() {
            throw new NoSuchElementException("next on empty iterator");
        }

        @Override
        public boolean hasNextItem() {
            return false;
        }
    };

    public ItemIterator empty() {
        return EMPTY;
    }
}
