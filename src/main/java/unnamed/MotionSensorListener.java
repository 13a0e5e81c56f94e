/*
 * Receives Android sensor events and forwards the first three event values to a callback. For each
 * index 0 to 2, a SensorAxisUpdater is given this listener and the event values. Callbacks are
 * skipped while geomagnetic is all zero or unchanged since the last callback.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class MotionSensorListener implements SensorEventListener {

    private final SensorValuesListener callback;
    float[] gravity;
    float[] geomagnetic;

    public MotionSensorListener(SensorValuesListener callback) {
        this.callback = callback;
        gravity = new float[3];
        geomagnetic = new float[3];
        previousValues = new float[3];
    }

    private float[] previousValues;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        ValueHolder eventValues = new ValueHolder(sensorEvent.values);
        Conversions.wrapInt(0).until(3).forEachInt(new SensorAxisUpdater(this, eventValues));
        // No callback is made until some geomagnetic component is non-zero.
        if (geomagnetic[0] == 0f && geomagnetic[1] == 0f && geomagnetic[2] == 0f) return;
        // Unchanged geomagnetic readings produce no repeat callback.
        if (geomagnetic[0] == previousValues[0] && geomagnetic[1] == previousValues[1] && geomagnetic[2] == previousValues[2])
            return;
        callback.onValues(((float[]) eventValues.value)[0], ((float[]) eventValues.value)[1], ((float[]) eventValues.value)[2]);
        // A clone is stored so that later writes into geomagnetic do not change the snapshot used
        // for comparison.
        previousValues = geomagnetic.clone();
    }
}
