package unnamed;

import java.util.Objects;

public enum HashHelpers {
    INSTANCE;

    /**
     * The sum of the item hashes, so the order does not count.
     */
    public int unorderedHash(Iterable<?> items, int seed) {
        int sum = 0;
        for (Object item : items) {
            sum += Objects.hashCode(item);
        }
        return seed ^ sum;
    }
}
