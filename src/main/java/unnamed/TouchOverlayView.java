package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Transparent view over the video that hands its touches to the dispatcher.
 */
public final class TouchOverlayView extends View {
    private final TouchDispatcher dispatcher;

    public TouchOverlayView(Context context, TouchDispatcher dispatcher) {
        super(context);
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return dispatcher.dispatch(event);
    }
}
