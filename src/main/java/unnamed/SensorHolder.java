/*
 * Pairs an Android Context with a SensorEventListener slot that starts null.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorEventListener;

public final class SensorHolder {
    public final Context activity;
    public SensorEventListener listener;

    public SensorHolder(Context context) {
        this.activity = context;
        listener = null;
    }
}
