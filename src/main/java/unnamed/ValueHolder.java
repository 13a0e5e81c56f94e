package unnamed;

/**
 * Object reference wrapper; everyone holding it sees the same value.
 */
public class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
