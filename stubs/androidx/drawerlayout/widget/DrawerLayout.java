// Stand-in for androidx DrawerLayout (minified b, d, f, l, m, B0 as callers name them): children with a
// start or end gravity are drawers, shown when opened and hidden when closed.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0;
    /** Whether children's touches were cancelled for a peek. */
    public boolean B0;

    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int edge(View v) {
        int g = ((FrameLayout.LayoutParams) v.getLayoutParams()).gravity;
        return Gravity.getAbsoluteGravity(g, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child.getLayoutParams() instanceof FrameLayout.LayoutParams && edge(child) != 0
                && ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity != -1) {
            child.setVisibility(View.INVISIBLE);
        }
    }

    /** Whether the drawer view is open. */
    public static boolean l(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /** Opens the drawer view. */
    public void m(View drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /** Closes the drawer view. */
    public void b(View drawer) {
        drawer.setVisibility(View.INVISIBLE);
    }

    /** Drawer at the given absolute gravity (3 left, 5 right), or null. */
    public View d(int gravity) {
        int want = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (edge(c) == want && ((FrameLayout.LayoutParams) c.getLayoutParams()).gravity != -1) return c;
        }
        return null;
    }

    /** Lock mode of the drawer view; drawers are never locked here. */
    public int f(View drawer) {
        return LOCK_MODE_UNLOCKED;
    }
}
