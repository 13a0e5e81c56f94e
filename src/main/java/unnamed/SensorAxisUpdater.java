/*
 * Per-axis copy step. It converts the axis argument to an int index and copies that element from
 * the float array in the shared ValueHolder into the listener's geomagnetic array, then returns
 * the unit value.
 */
package unnamed;

/**
 * Copies axis i of the event's values into the listener's geomagnetic values.
 */
public final class SensorAxisUpdater extends AbstractFunction implements FunctionType {
    private static long serialVersionUID = 0L;
    private final MotionSensorListener listener;
    private final ValueHolder values;

    public SensorAxisUpdater(MotionSensorListener listener, ValueHolder values) {
        this.listener = listener;
        this.values = values;
    }

    @Override
    public Object apply(Object axis) {
        int i = Conversions.toInt(axis);
        // The holder must contain a float[] and the index must fit both arrays; otherwise the cast
        // or the array access throws.
        listener.geomagnetic[i] = ((float[]) values.value)[i];
        return UnitValue.INSTANCE;
    }
}
