package app.decor;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the items of a horizontal list apart: each item but the first starts a gap after the one
 * before it. kind 1 is the main screen's carousel, whose gap is SPACING_DP.
 */
public final class ItemSpacingDecoration extends listsupport.ListDecoration {
    /** The gap between two items of the carousel, in dp. */
    public static final int SPACING_DP = 8;

    public final int kind;
    public final int spacing;

    public ItemSpacingDecoration(Resources resources, int kind) {
        this.kind = kind;
        this.spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP, resources.getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        if (RecyclerView.M(view) > 0) {
            rect.left = spacing;
        }
    }
}
