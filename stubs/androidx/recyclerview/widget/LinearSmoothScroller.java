// Stand-in for androidx LinearSmoothScroller (minified b, c, e, h as callers override them): brings the
// target position into view, snapping its edge as the preferences say.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

public class LinearSmoothScroller extends RecyclerView.SmoothScroller {
    public static final int SNAP_TO_START = -1;
    public static final int SNAP_TO_END = 1;
    public static final int SNAP_TO_ANY = 0;
    protected final DisplayMetrics displayMetrics;

    public LinearSmoothScroller(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }

    /** Milliseconds to scroll dx pixels. */
    public int e(int dx) {
        return (int) Math.ceil(Math.abs(dx) * calculateSpeedPerPixel(displayMetrics));
    }

    /** Horizontal snap preference. */
    public int h() {
        return SNAP_TO_ANY;
    }

    /** Vertical snap preference. */
    public int i() {
        return SNAP_TO_ANY;
    }

    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case SNAP_TO_START:
                return boxStart - viewStart;
            case SNAP_TO_END:
                return boxEnd - viewEnd;
            default:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) return dtStart;
                int dtEnd = boxEnd - viewEnd;
                return Math.min(dtEnd, 0);
        }
    }

    /** Horizontal distance that brings the view into the list's box. */
    public int b(View view, int snapPreference) {
        RecyclerView.LayoutManager lm = c;
        if (lm == null || !lm.o() || view == null) return 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return calculateDtToFit(view.getLeft() - lp.decor.left - lp.leftMargin, view.getRight() + lp.decor.right + lp.rightMargin,
                lm.getPaddingLeft(), lm.u0 - lm.getPaddingRight(), snapPreference);
    }

    /** Vertical distance that brings the view into the list's box. */
    public int c(View view, int snapPreference) {
        RecyclerView.LayoutManager lm = c;
        if (lm == null || !lm.p() || view == null) return 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return calculateDtToFit(a_2.P(view) - lp.topMargin, a_2.J(view) + lp.bottomMargin,
                lm.getPaddingTop(), lm.v0 - lm.getPaddingBottom(), snapPreference);
    }

    @Override
    void run(RecyclerView.LayoutManager manager) {
        RecyclerView rv = manager.recyclerView;
        View target = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (RecyclerView.M(rv.getChildAt(i)) == getTargetPosition()) target = rv.getChildAt(i);
        }
        if (target == null) return;
        int dx = b(target, h());
        int dy = c(target, i());
        // Moves the whole distance in one scrollBy call with no animation, unlike the library,
        // which animates over a time derived from the distance; a target that has no child view is
        // not scrolled toward here.
        rv.scrollBy(-dx, -dy);
    }
}
