// Stand-in for androidx LinearLayoutManager: lays the list out in one row or column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
        this(VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /**
     * Accepts any value, where androidx throws IllegalArgumentException for anything but
     * HORIZONTAL or VERTICAL.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        scrollToPosition(position);
        pendingOffset = offset;
    }

    public int findFirstVisibleItemPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (visible(i)) return RecyclerView.M(F(i));
        }
        return RecyclerView.NO_POSITION;
    }

    public int findLastVisibleItemPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (visible(i)) return RecyclerView.M(F(i));
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean visible(int i) {
        android.view.View c = F(i);
        return o() ? c.getRight() > getPaddingLeft() && c.getLeft() < u0 - getPaddingRight()
                : c.getBottom() > getPaddingTop() && c.getTop() < v0 - getPaddingBottom();
    }
}
