// Stand-in for Material's SwipeDismissBehavior (b is its dismiss listener, e its swipe direction, t
// whether a view may be swiped away).
package com.google.android.material.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SwipeDismissBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int SWIPE_DIRECTION_START_TO_END = 0;
    public static final int SWIPE_DIRECTION_END_TO_START = 1;
    public static final int SWIPE_DIRECTION_ANY = 2;

    public OnDismissListener b;
    public int e = SWIPE_DIRECTION_ANY;

    public interface OnDismissListener {
        void onDismiss(View view);

        void onDragStateChanged(int state);
    }

    public void setListener(OnDismissListener listener) {
        b = listener;
    }

    public void setSwipeDirection(int direction) {
        e = direction;
    }

    /** Whether the view may be swiped away. */
    public boolean t(View view) {
        return true;
    }
}
