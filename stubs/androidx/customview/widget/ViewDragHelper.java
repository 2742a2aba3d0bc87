// Stand-in for androidx ViewDragHelper: settles a captured view towards its target left/top.
package androidx.customview.widget;

import android.view.View;

public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    private View captured;
    private int targetLeft, targetTop;
    private int state = STATE_IDLE;
    /** The width of the edge, in pixels, that drags may start from. */
    public int edgeSize;

    public boolean smoothSlideViewTo(View child, int left, int top) {
        captured = child;
        targetLeft = left;
        targetTop = top;
        state = STATE_SETTLING;
        return continueSettling();
    }

    public int getViewDragState() {
        return state;
    }

    /** Moves the captured view to its target; true while more settling remains. */
    public boolean continueSettling() {
        if (state != STATE_SETTLING || captured == null) return false;
        captured.offsetLeftAndRight(targetLeft - captured.getLeft());
        captured.offsetTopAndBottom(targetTop - captured.getTop());
        state = STATE_IDLE;
        return false;
    }

    /** smoothSlideViewTo under the name the drawer's peek uses. */
    public boolean slideViewTo(View child, int left, int top) {
        return smoothSlideViewTo(child, left, top);
    }
}
