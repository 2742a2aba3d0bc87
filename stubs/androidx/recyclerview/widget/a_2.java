// Stand-in for androidx RecyclerView.LayoutManager (minified as a_2; members F, J, P, n, o, p, u0, v0, R, M0):
// places the list's children in rows or columns of a given span count.
package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    RecyclerView recyclerView;
    int orientation = RecyclerView.VERTICAL;
    int spans = 1;
    boolean reverseLayout;
    /** Width and height of the list. */
    public int u0, v0;
    int extentWidth, extentHeight;
    int measuredFor = -1;
    private Rect[] slots = new Rect[0];
    private int pendingPosition = RecyclerView.NO_POSITION;
    /** Space kept before the pending position's item, in pixels. */
    int pendingOffset;
    private boolean smoothScrolling;

    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return orientation == RecyclerView.VERTICAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Whether the list scrolls horizontally. */
    public boolean o() {
        return orientation == RecyclerView.HORIZONTAL;
    }

    /** Whether the list scrolls vertically. */
    public boolean p() {
        return orientation == RecyclerView.VERTICAL;
    }

    public boolean canScrollHorizontally() {
        return o();
    }

    public boolean canScrollVertically() {
        return p();
    }

    public int getOrientation() {
        return orientation;
    }

    public int getPaddingLeft() {
        return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
    }

    public int getPaddingTop() {
        return recyclerView == null ? 0 : recyclerView.getPaddingTop();
    }

    public int getPaddingRight() {
        return recyclerView == null ? 0 : recyclerView.getPaddingRight();
    }

    public int getPaddingBottom() {
        return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
    }

    /** Layout direction of the list. */
    public int R() {
        return recyclerView == null ? View.LAYOUT_DIRECTION_LTR : recyclerView.getLayoutDirection();
    }

    public int getChildCount() {
        return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    /** Child view at the given index. */
    public View F(int index) {
        return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    private static Rect decor(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof RecyclerView.LayoutParams ? ((RecyclerView.LayoutParams) lp).decor : new Rect();
    }

    /** Top of the child including its decoration. */
    public static int P(View child) {
        return child.getTop() - decor(child).top;
    }

    /** Bottom of the child including its decoration. */
    public static int J(View child) {
        return child.getBottom() + decor(child).bottom;
    }

    /** Writes the decoration insets of the child into out. */
    public void n(View child, Rect out) {
        if (recyclerView == null) out.setEmpty();
        else out.set(decor(child));
    }

    public void scrollToPosition(int position) {
        // The library's base LayoutManager does nothing here and leaves it to subclasses; this one
        // stores the position and requests a layout, where placeChildren scrolls to its slot.
        pendingPosition = position;
        pendingOffset = 0;
        if (recyclerView != null) recyclerView.requestLayout();
    }

    /** Starts the smooth scroller. */
    public void M0(RecyclerView.SmoothScroller scroller) {
        startSmoothScroll(scroller);
    }

    public void startSmoothScroll(RecyclerView.SmoothScroller scroller) {
        if (recyclerView == null) return;
        scroller.c = (RecyclerView.LayoutManager) this;
        if (smoothScrolling) {
            scroller.run(scroller.c);
            return;
        }
        smoothScrolling = true;
        try {
            int x = recyclerView.scrollX, y = recyclerView.scrollY;
            // The scroller finishes within this call and the state passes from settling to idle at
            // once, unlike the library, which runs it across animation frames.
            scroller.run(scroller.c);
            if (x != recyclerView.scrollX || y != recyclerView.scrollY) {
                recyclerView.setScrollState(RecyclerView.SCROLL_STATE_SETTLING);
                recyclerView.setScrollState(RecyclerView.SCROLL_STATE_IDLE);
            }
        } finally {
            smoothScrolling = false;
        }
    }

    public Parcelable onSaveInstanceState() {
        // The library's base LayoutManager saves nothing and returns null; this one saves both
        // scroll offsets.
        Bundle b = new Bundle();
        if (recyclerView != null) {
            b.putInt("x", recyclerView.scrollX);
            b.putInt("y", recyclerView.scrollY);
        }
        return b;
    }

    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle && recyclerView != null) {
            recyclerView.scrollX = ((Bundle) state).getInt("x");
            recyclerView.scrollY = ((Bundle) state).getInt("y");
            recyclerView.requestLayout();
        }
    }

    /** Largest scroll offset along one axis. */
    int extent(boolean horizontal) {
        if (recyclerView == null) return 0;
        int inner = horizontal ? u0 - getPaddingLeft() - getPaddingRight() : v0 - getPaddingTop() - getPaddingBottom();
        return Math.max(0, (horizontal ? extentWidth : extentHeight) - inner);
    }

    /** Measures every child and works out its slot; spans split the cross axis. */
    void measureChildren(int width, int height) {
        // Every child is measured and given a slot, visible or not; the library's base
        // LayoutManager lays out nothing itself, and its subclasses lay out only the items in
        // view.
        RecyclerView rv = recyclerView;
        int n = rv.getChildCount();
        boolean vertical = orientation == RecyclerView.VERTICAL;
        int cross = vertical ? width - rv.getPaddingLeft() - rv.getPaddingRight() : height - rv.getPaddingTop() - rv.getPaddingBottom();
        int cell = spans > 1 ? Math.max(0, cross / spans) : cross;
        slots = new Rect[n];
        int main = 0, lineSize = 0, maxCross = 0;
        for (int i = 0; i < n; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            rv.decorInsets(child, lp.decor);
            int dw = lp.decor.left + lp.decor.right + lp.leftMargin + lp.rightMargin;
            int dh = lp.decor.top + lp.decor.bottom + lp.topMargin + lp.bottomMargin;
            int crossSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cell), View.MeasureSpec.EXACTLY);
            int free = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            if (vertical) {
                child.measure(ViewGroup.getChildMeasureSpec(crossSpec, dw, spans > 1 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width),
                        ViewGroup.getChildMeasureSpec(free, dh, lp.height));
            } else {
                child.measure(ViewGroup.getChildMeasureSpec(free, dw, lp.width),
                        ViewGroup.getChildMeasureSpec(crossSpec, dh, spans > 1 ? ViewGroup.LayoutParams.MATCH_PARENT : lp.height));
            }
            int w = child.getMeasuredWidth() + dw, h = child.getMeasuredHeight() + dh;
            int col = i % spans;
            if (col == 0 && i > 0) {
                main += lineSize;
                lineSize = 0;
            }
            int c0 = spans > 1 ? col * cell : 0;
            slots[i] = vertical ? new Rect(c0, main, c0 + w, main + h) : new Rect(main, c0, main + w, c0 + h);
            lineSize = Math.max(lineSize, vertical ? h : w);
            maxCross = Math.max(maxCross, c0 + (vertical ? w : h));
        }
        main += lineSize;
        extentWidth = vertical ? maxCross : main;
        extentHeight = vertical ? main : maxCross;
        u0 = rv.getWidth() > 0 ? rv.getWidth() : width + rv.getPaddingLeft() + rv.getPaddingRight();
        v0 = rv.getHeight() > 0 ? rv.getHeight() : height + rv.getPaddingTop() + rv.getPaddingBottom();
    }

    void placeChildren() {
        RecyclerView rv = recyclerView;
        u0 = rv.getWidth();
        v0 = rv.getHeight();
        if (pendingPosition != RecyclerView.NO_POSITION && pendingPosition < slots.length) {
            Rect s = slots[pendingPosition];
            if (o()) rv.scrollX = Math.max(0, Math.min(s.left - pendingOffset, extent(true)));
            else rv.scrollY = Math.max(0, Math.min(s.top - pendingOffset, extent(false)));
        }
        pendingPosition = RecyclerView.NO_POSITION;
        boolean rtl = o() && R() == View.LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < rv.getChildCount() && i < slots.length; i++) {
            View child = rv.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            Rect s = slots[i];
            int left = s.left - rv.scrollX;
            if (rtl) left = u0 - rv.getPaddingLeft() - rv.getPaddingRight() - s.right + rv.scrollX;
            left += rv.getPaddingLeft() + lp.decor.left + lp.leftMargin;
            int top = rv.getPaddingTop() + s.top - rv.scrollY + lp.decor.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
