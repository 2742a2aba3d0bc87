// Stand-in for androidx StaggeredGridLayoutManager: spanCount lanes; O0 redoes the layout to close gaps.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        this.spans = Math.max(1, spanCount);
        this.orientation = orientation;
    }

    /** Lays the lanes out again. */
    public final void O0() {
        if (recyclerView != null) recyclerView.requestLayout();
    }
}
