package app.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listsupport.ListDecoration;
import app.list2.ListState;

import sn.com.senexpat.dakar.passager.R;

/**
 * Draws a divider of dividerHeight below every item except the last adapter item.
 */
public final class DividerDecoration extends ListDecoration {
    public Drawable divider;
    public int dividerHeight;

    public DividerDecoration() {
    }

    /**
     * A divider as high as the dimension heightRes, drawn with divider or, when none is given, in
     * the technical divider colour; defaults marks the arguments left out.
     */
    public DividerDecoration(Context context, int heightRes, Drawable divider, int defaults) {
        this.dividerHeight = context.getResources().getDimensionPixelSize(heightRes);
        this.divider = divider != null ? divider : new ColorDrawable(context.getColor(R.color.technical_divider_color));
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets no divider below it.
        if (RecyclerView.M(view) == parent.getAdapter().b() - 1) {
            return;
        }
        parent.getAdapter();
        // Reserves room below the item, which onDraw fills.
        rect.bottom = dividerHeight;
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = divider;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        // Every attached child is visited, and the check below leaves out the last
        // adapter item.
        for (int index = 0; index < childCount; index++) {
            View child = parent.getChildAt(index);
            // Hidden and zero-height children get no divider.
            if (child.getVisibility() != View.VISIBLE || child.getHeight() <= 0 || RecyclerView.M(child) == parent.getAdapter().b() - 1) {
                continue;
            }
            parent.getAdapter();
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and spans the padded width.
            int top = child.getBottom() + layoutParams.bottomMargin;
            drawable.setBounds(left, top, right, dividerHeight + top);
            drawable.draw(canvas);
        }

    }
}
