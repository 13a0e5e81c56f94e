/*
 * A mutable boolean box that lambdas can change from inside.
 */
package unnamed;

public final class FlagRef {
    public boolean value;

    public FlagRef(boolean value) {
        this.value = value;
    }
}
