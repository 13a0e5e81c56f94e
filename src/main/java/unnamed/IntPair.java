/*
 * An immutable pair of ints, read both as a point (first, second) and as a size (width, height);
 * equality and hash go by both values.
 */
package unnamed;

public final class IntPair implements Pair, Dimensions {
    private final int first;
    private final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int first() {
        return first;
    }

    @Override
    public int second() {
        return second;
    }

    @Override
    public int width() {
        return first;
    }

    @Override
    public int height() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // Only another IntPair can be equal; other Pair types never are.
        return other instanceof IntPair && ((IntPair) other).first == first && ((IntPair) other).second == second;
    }

    @Override
    public int hashCode() {
        // Example: (2, 3) hashes to 31 * 2 + 3 = 65.
        return 31 * first + second;
    }

    @Override
    public String toString() {
        return new TextBuilder().append("(").append(first).append(", ").append(second).append(")").toString();
    }
}
