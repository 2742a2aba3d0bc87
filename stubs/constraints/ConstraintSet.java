// Stand-in for androidx ConstraintSet (minified as constraints.ConstraintSet): a view's sides
// connected to the same sides of its parent; the ConstraintLayout stand-in stacks its children, so
// a view pinned to both opposite sides fills the parent in that direction.
package constraints;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintSet {
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    public static final int START = 6;
    public static final int END = 7;

    /** By view id, the sides connected to the parent, one bit per side. */
    private final SparseIntArray connections = new SparseIntArray();

    /** Starts from the layout's children as they stand: none of them connected. */
    public void clone(ConstraintLayout layout) {
        connections.clear();
    }

    /** Connects the view's side to the parent's side (the same side here). */
    public void connect(int viewId, int side, int parentSide) {
        connections.put(viewId, connections.get(viewId) | (1 << side) | (1 << parentSide));
    }

    public void applyTo(ConstraintLayout layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            int sides = connections.get(child.getId());
            if (sides == 0) {
                continue;
            }
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (both(sides, START, END)) {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (both(sides, TOP, BOTTOM)) {
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            child.setLayoutParams(params);
        }
        layout.setConstraintSet(this);
    }

    private static boolean both(int sides, int first, int second) {
        return (sides & (1 << first)) != 0 && (sides & (1 << second)) != 0;
    }
}
