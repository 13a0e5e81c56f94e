package unnamed;

import android.view.MotionEvent;

import com.syrevia.hisyo.MainActivity;

/**
 * Plays poses on the activity's video and reacts to the touches the dispatcher hands it.
 */
public abstract class TouchAction {
    protected final MainActivity activity;

    protected TouchAction(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Plays the pose from its begin.
     */
    public final void start(Pair pose) {
        activity.videoView.seekTo(pose.first());
        activity.videoView.start();
    }

    public abstract void touch(MotionEvent event);
}
