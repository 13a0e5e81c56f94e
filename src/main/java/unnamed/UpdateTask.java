package unnamed;

import java.util.TimerTask;

import com.syrevia.hisyo.MainActivity;

/**
 * Loops the running pose: the reaction if one is set, else the walk, else the resting pose. A
 * finished reaction is cleared and the walk or resting pose played instead.
 */
public final class UpdateTask extends TimerTask {
    private final MainActivity activity;
    private final ValueHolder locationPose;
    private final ValueHolder offsetPose;
    private final ValueHolder animationPose;
    private final TouchAction action;

    public UpdateTask(MainActivity activity, ValueHolder locationPose, ValueHolder offsetPose, ValueHolder animationPose, TouchAction action) {
        this.activity = activity;
        this.locationPose = locationPose;
        this.offsetPose = offsetPose;
        this.animationPose = animationPose;
        this.action = action;
    }

    @Override
    public void run() {
        ValueHolder resting = activity.fullSize.equals(animationPose.value) ? locationPose : animationPose;
        ValueHolder running = activity.fullSize.equals(offsetPose.value) ? resting : offsetPose;
        if (activity.videoView.getCurrentPosition() < ((Pair) running.value).second()) {
            return;
        }
        if (running == offsetPose) {
            offsetPose.value = activity.fullSize;
            running = resting;
        }
        action.start((Pair) running.value);
    }
}
