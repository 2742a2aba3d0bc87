// Stand-in for Compose's AndroidComposeView under the name app.platform.OwnerView: the view group that
// hosts a composition's layout. It keeps the last motion event it was given; a hover exit leaves
// hoverExitPending set until the exit is replayed through sendMotionEvent.
package app.platform;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class OwnerView extends FrameLayout {
    public boolean hoverExitPending;
    public MotionEvent lastMotionEvent;

    public OwnerView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        keep(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected boolean dispatchHoverEvent(MotionEvent event) {
        keep(event);
        if (event.getActionMasked() == MotionEvent.ACTION_HOVER_EXIT) {
            hoverExitPending = true;
            return true;
        }
        return super.dispatchHoverEvent(event);
    }

    /** Hands the event to the views below, as if it had just come in. */
    public void sendMotionEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_EXIT) {
            super.dispatchHoverEvent(event);
        } else {
            super.dispatchTouchEvent(event);
        }
    }

    private void keep(MotionEvent event) {
        if (lastMotionEvent != null) {
            lastMotionEvent.recycle();
        }
        lastMotionEvent = MotionEvent.obtainNoHistory(event);
    }
}
