/*
 * Handles a tap on the main screen: scales the touch point, picks the head or body touch pose,
 * stores it in offsetPose, then plays it.
 */
package unnamed;

import android.view.MotionEvent;

import com.syrevia.hisyo.MainActivity;

/**
 * A tap plays the head reaction above the vertical offset, the body reaction below it.
 */
public final class FirstTouchAction extends TouchAction {
    private final ValueHolder offsetPose;
    private final IntHolder verticalOffset;

    public FirstTouchAction(MainActivity activity, ValueHolder locationPose, ValueHolder offsetPose, IntHolder verticalOffset) {
        super(activity);
        this.offsetPose = offsetPose;
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void touch(MotionEvent event) {
        // Screen coordinates are truncated to ints before the activity scales them.
        Pair point = activity.scaleSize(new IntPair((int) event.getX(), (int) event.getY()));
        // Example: scaled y 40 with offset -100 sums to -60, below zero, so "head"; y 150 sums to
        // 50, so "body".
        offsetPose.value = activity.parseTimeRange("touch", point.second() + verticalOffset.value < 0 ? "head" : "body");
        start((Pair) offsetPose.value);
    }
}
