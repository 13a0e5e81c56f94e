package unnamed;

import java.io.Serializable;

/**
 * Int reference wrapper.
 */
public final class IntHolder implements Serializable {
    /**
     * Public and mutable. Everyone holding the reference sees the same int.
     */
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }


    @Override

    public final String toString() {
        return Integer.toString(value);
    }

    /**
     * The range from value up to end, without end.
     */
    public final IntProgression until(int end) {
        return new IntProgression(value, end, 1);
    }

    public final IntProgression limit(int end) {
        return until(end);
    }
}
