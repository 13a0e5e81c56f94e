package unnamed;

/**
 * An array seen as a function from index to element.
 */
public abstract class AbstractArray extends AbstractFunction {
    public abstract ValueType getType();

    public abstract void set(int index, Object value);

    public abstract boolean getBoolean(int index);

    public abstract Object getBoxed(int index);

    public abstract Object getArray();

    public abstract int length();
}
