/*
 * Turns accelerometer x readings into walking. While neither touch flag is set, a magnitude of at
 * least 3 plays the left or right walk, and the first reading below that after a walk plays the
 * resting pose again. Pose holders and flags are shared objects, so other holders see its changes.
 */
package unnamed;

import com.syrevia.hisyo.MainActivity;

/**
 * Tilting walks the character left or right; level again, it returns to its resting pose.
 */
public final class WalkController implements SensorValuesListener {
    private static final float walkThreshold = 3f;
    private final MainActivity activity;
    private final ValueHolder locationPose;
    private final ValueHolder animationPose;
    private final FlagRef touched;
    private final FlagRef longTouched;
    private final FlagRef walking;
    private final TouchAction action;

    public WalkController(MainActivity activity, ValueHolder locationPose, ValueHolder offsetPose, ValueHolder animationPose,
            FlagRef touched, FlagRef longTouched, FlagRef walking, TouchAction action) {
        this.activity = activity;
        this.locationPose = locationPose;
        this.animationPose = animationPose;
        this.touched = touched;
        this.longTouched = longTouched;
        this.walking = walking;
        this.action = action;
    }

    @Override
    public void onValues(float x, float y, float z) {
        // Touches take priority: a held or long touch makes tilt readings do nothing, and the
        // walking flag is left unchanged.
        if (touched.value || longTouched.value) {
            return;
        }
        // The bound is inclusive, so x = 3 or x = -3 already walks.
        if (Math.abs(x) >= walkThreshold) {
            // Positive x picks left and negative x picks right: x = 5 gives walk/left, x = -5
            // gives walk/right.
            Pair walk = activity.parseTimeRange("walk", x > 0 ? "left" : "right");
            walking.value = true;
            // Restarts only when the walk changes, so repeated readings in the same direction do
            // not rewind the video.
            if (!walk.equals(animationPose.value)) {
                animationPose.value = walk;
                action.start(walk);
            }
        } else if (walking.value) {
            walking.value = false;
            // fullSize marks that no animation pose is set.
            animationPose.value = activity.fullSize;
            action.start((Pair) locationPose.value);
        }
    }
}
