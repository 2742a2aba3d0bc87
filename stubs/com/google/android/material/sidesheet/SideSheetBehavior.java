// Stand-in for Material's SideSheetBehavior (minified h, i, p, t, v as callers name them): slides its
// sheet in from the side or out of view.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.customview.widget.ViewDragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    /** Current state. */
    public int h = STATE_HIDDEN;
    /** Drag helper that settles the sheet. */
    public ViewDragHelper i = new ViewDragHelper();
    /** The sheet view. */
    public WeakReference<V> p = new WeakReference<>(null);

    public static <V extends View> SideSheetBehavior<V> from(V view) {
        SideSheetBehavior<V> b = new SideSheetBehavior<>();
        b.p = new WeakReference<>(view);
        return b;
    }

    /** Sets the state without moving the sheet. */
    public void t(int state) {
        h = state;
    }

    public void setState(int state) {
        V view = p.get();
        if (view == null) t(state);
        else v(view, state, false);
    }

    /** Moves the sheet to where the state puts it and settles there. */
    public void v(View view, int state, boolean fromDrag) {
        int left = state == STATE_EXPANDED ? ((View) view.getParent()).getWidth() - view.getWidth()
                : ((View) view.getParent()).getWidth();
        t(STATE_SETTLING);
        if (!i.smoothSlideViewTo(view, left, view.getTop())) t(state);
    }
}
