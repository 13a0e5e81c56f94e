/*
 * One step of a filter-not pass: applied to each entry of a map, it shrinks the map held in answer
 * by each entry the predicate accepts.
 */
package unnamed;

/**
 * Removes from the held map each entry that the predicate accepts.
 */
public final class FilterNotStep extends AbstractFunction implements FunctionType {
    private static long serialVersionUID = 0L;
    private final UnaryFunction predicate;
    private final ValueHolder answer;

    public FilterNotStep(UnaryFunction predicate, ValueHolder answer) {
        this.predicate = predicate;
        this.answer = answer;
    }

    @Override
    public Object apply(Object entry) {
        if ((Boolean) predicate.apply(entry)) {
            // Rebinds the holder to the map that removed returns, so later steps see the smaller
            // map.
            answer.value = ((MapRepresentation) answer.value).removed(((KeyValue) entry).getKey());
        }
        // The result is UnitValue, since only the change to answer matters.
        return UnitValue.INSTANCE;
    }
}
