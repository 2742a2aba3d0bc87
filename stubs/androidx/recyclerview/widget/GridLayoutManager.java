// Stand-in for androidx GridLayoutManager: a vertical list of rows of spanCount cells.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        this(2);
    }

    public GridLayoutManager(int spanCount) {
        super(VERTICAL, false);
        spans = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return spans;
    }
}
