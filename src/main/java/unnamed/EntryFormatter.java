/*
 * Turns a KeyValue entry into text such as "a -> 1"; any other argument throws ClassCastException.
 */
package unnamed;

public final class EntryFormatter extends AbstractFunction implements FunctionType {
    private static long serialVersionUID = 0L;

    @Override
    public Object apply(Object entry) {
        return new TextBuilder().append(((KeyValue) entry).getKey()).append(" -> ").append(((KeyValue) entry).getValue()).toString();
    }
}
