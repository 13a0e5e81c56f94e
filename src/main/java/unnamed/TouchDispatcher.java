package unnamed;

import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Marks the screen touched while a finger is down; on release a press of at least the long-press
 * timeout goes to the long-touch action, a shorter one to the tap action.
 */
public final class TouchDispatcher {
    private final FlagRef touched;
    private final TouchAction tapAction;
    private final TouchAction longTouchAction;

    public TouchDispatcher(FlagRef touched, TouchAction tapAction, TouchAction longTouchAction) {
        this.touched = touched;
        this.tapAction = tapAction;
        this.longTouchAction = longTouchAction;
    }

    public boolean dispatch(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touched.value = true;
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            touched.value = false;
            boolean longTouch = event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
            (longTouch ? longTouchAction : tapAction).touch(event);
        }
        return true;
    }
}
