package unnamed;

import android.view.MotionEvent;

import com.syrevia.hisyo.MainActivity;

/**
 * A long touch switches the resting pose to "longtouch", and the next one back to "neutoral".
 */
public final class SecondTouchAction extends TouchAction {
    private final ValueHolder locationPose;
    private final FlagRef longtouchStatus;

    public SecondTouchAction(MainActivity activity, ValueHolder locationPose, FlagRef longtouchStatus) {
        super(activity);
        this.locationPose = locationPose;
        this.longtouchStatus = longtouchStatus;
    }

    @Override
    public void touch(MotionEvent event) {
        longtouchStatus.value = !longtouchStatus.value;
        locationPose.value = activity.parseTimeRange(longtouchStatus.value ? "longtouch" : "neutoral");
        start((Pair) locationPose.value);
    }
}
