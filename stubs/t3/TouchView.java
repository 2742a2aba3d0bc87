// Stand-in for Compose's Android host view (minified as t3.TouchView) as its motion-event resend
// uses it: the last pointer event it saw, when it came, and the simulated re-dispatch of it.
package t3;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class TouchView extends View {
    /** The last motion event the view handled; null when none is pending a resend. */
    public MotionEvent pendingEvent;
    /** When the pending event happened (uptime millis), the time a resent copy carries. */
    public long pendingPoint;

    public TouchView(Context context) {
        super(context);
    }

    /** Sends a copy of the event again with the given action and time, as a hover or a touch event. */
    public void dispatchEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
        copy.setSource(event.getSource());
        boolean hover = forceHover || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_ENTER
                || action == MotionEvent.ACTION_HOVER_EXIT;
        if (hover) {
            dispatchGenericMotionEvent(copy);
        } else {
            dispatchTouchEvent(copy);
        }
        copy.recycle();
    }
}
