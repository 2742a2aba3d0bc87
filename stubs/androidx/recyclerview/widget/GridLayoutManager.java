// Stand-in for androidx GridLayoutManager: a vertical list of rows of spanCount cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager() {
        this(null, 2);
    }

    public GridLayoutManager(Context context, int spanCount) {
        super(VERTICAL, false);
        spans = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return spans;
    }
}
