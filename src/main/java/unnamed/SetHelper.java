/*
 * Provides hashing and equality for SetLike. The hash is an unordered hash of the elements with a
 * set-specific seed, so element order does not affect it. Equality requires an ItemSet that
 * accepts the comparison through canEqual, has the same size and passes a containment check.
 */
package unnamed;

public abstract class SetHelper {

    public static final int hashOfSet(SetLike set) {
        return HashHelpers.INSTANCE.unorderedHash(set.elements(), HashSeeds.INSTANCE.setSeed());
    }

    public static final boolean setEquals(SetLike set, Object other) {
        boolean
        answer;
        if (!(other instanceof ItemSet)) {
            answer = false;
        } else if (set == other) {
            answer = true;
        } else {
            // The size check comes before the containment scan, so sets of different sizes are
            // rejected without looking at their elements.
            answer = (((ItemSet) other).canEqual(set) && (set.size() == ((ItemSet) other).size())) && equalsSafely(set, (ItemSet) other);
        }
        return answer;
    }

    // A ClassCastException while comparing elements means the sets are not equal.
    private static final boolean equalsSafely(SetLike set, ItemSet other) {
        boolean elementsEqual;
        try {
            // A ClassCastException thrown while checking elements is treated as "not equal" rather
            // than passed on.
            elementsEqual = set.containsAllOf(other);
        } catch (ClassCastException e) {
            elementsEqual = false;
        }

        return elementsEqual;
    }
}
