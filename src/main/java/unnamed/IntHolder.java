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
}
