// Stand-in for androidx RecyclerView (minified members M, J, i, j, q1, A0, C0 as callers name them):
// a ViewGroup that binds every adapter item to a child view and lets its layout manager place them.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter adapter;
    LayoutManager layout;
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    public final ArrayList<OnScrollListener> q1 = new ArrayList<>();
    public final ArrayList<OnItemTouchListener> A0 = new ArrayList<>();
    /** True while attached to a window. */
    public boolean C0;
    final State state = new State();
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    boolean dirty = true;
    boolean hasFixedSize;
    int scrollState;
    int scrollX, scrollY;
    private OnItemTouchListener activeTouch;
    private float lastTouchX, lastTouchY;
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        void onChanged() {
            dirty = true;
            requestLayout();
            invalidate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    private ItemAnimator itemAnimator;

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observers.remove(observer);
        this.adapter = adapter;
        if (adapter != null) adapter.observers.add(observer);
        removeAllViews();
        holders.clear();
        observer.onChanged();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layout != null) layout.recyclerView = null;
        layout = layoutManager;
        if (layoutManager != null) layoutManager.recyclerView = this;
        observer.onChanged();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
        // The flag is stored but nothing here reads it; the library uses it to skip a full
        // relayout when adapter changes cannot alter the list's size.
        this.hasFixedSize = hasFixedSize;
    }

    /** What animates item changes; null when they are not animated. */
    public ItemAnimator getItemAnimator() {
        // Null until setItemAnimator is called, unlike the library, whose lists start with a
        // DefaultItemAnimator.
        return itemAnimator;
    }

    public void setItemAnimator(ItemAnimator animator) {
        this.itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidateItemDecorations();
    }

    public final void i(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public int getItemDecorationCount() {
        return decorations.size();
    }

    public void removeItemDecoration(ItemDecoration decoration) {
        decorations.remove(decoration);
        invalidateItemDecorations();
    }

    public void invalidateItemDecorations() {
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        q1.add(listener);
    }

    public final void j(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        q1.remove(listener);
    }

    public void addOnItemTouchListener(OnItemTouchListener listener) {
        A0.add(listener);
    }

    public int getScrollState() {
        return scrollState;
    }

    void setScrollState(int newState) {
        if (newState == scrollState) return;
        scrollState = newState;
        for (OnScrollListener l : new ArrayList<>(q1)) l.onScrollStateChanged(this, newState);
    }

    public void stopScroll() {
        setScrollState(SCROLL_STATE_IDLE);
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).holder : null;
    }

    /** Adapter position of a child of a RecyclerView, or NO_POSITION. */
    public static int M(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams && ((LayoutParams) lp).holder != null
                ? ((LayoutParams) lp).holder.position : NO_POSITION;
    }

    public int getChildAdapterPosition(View child) {
        return M(child);
    }

    /** The view holder bound to the given adapter position, or null. */
    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> T J(int position) {
        bind();
        // Any in-range position gives a holder because bind keeps one per item; the library gives
        // null for items that are not laid out.
        return position >= 0 && position < holders.size() ? (T) holders.get(position) : null;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return J(position);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View c = getChildAt(i);
            float tx = c.getTranslationX(), ty = c.getTranslationY();
            if (x >= c.getLeft() + tx && x <= c.getRight() + tx && y >= c.getTop() + ty && y <= c.getBottom() + ty) {
                return c;
            }
        }
        return null;
    }

    public void scrollToPosition(int position) {
        if (layout != null) layout.scrollToPosition(position);
    }

    public void smoothScrollToPosition(int position) {
        // Jumps at once through the layout manager's scrollToPosition, unlike the library, which
        // animates the scroll.
        scrollToPosition(position);
    }

    @Override
    public void scrollBy(int x, int y) {
        if (layout == null) return;
        int oldX = scrollX, oldY = scrollY;
        if (layout.o()) scrollX = Math.max(0, Math.min(scrollX + x, layout.extent(true)));
        if (layout.p()) scrollY = Math.max(0, Math.min(scrollY + y, layout.extent(false)));
        if (oldX != scrollX || oldY != scrollY) {
            layout.placeChildren();
            for (OnScrollListener l : new ArrayList<>(q1)) l.onScrolled(this, scrollX - oldX, scrollY - oldY);
            invalidate();
        }
    }

    /** Creates or rebinds a holder for every adapter item when the data changed. */
    void bind() {
        if (!dirty) return;
        dirty = false;
        int count = adapter == null ? 0 : adapter.getItemCount();
        state.itemCount = count;
        // A child view is created and bound for every adapter item, with no recycling or view
        // pool, unlike the library, which keeps only the items in view plus cached ones.
        for (int p = 0; p < count; p++) {
            int type = adapter.getItemViewType(p);
            ViewHolder h = p < holders.size() ? holders.get(p) : null;
            if (h == null || h.itemViewType != type) {
                if (h != null) removeView(h.itemView);
                h = adapter.onCreateViewHolder(this, type);
                h.itemViewType = type;
                if (p < holders.size()) holders.set(p, h); else holders.add(h);
                ViewGroup.LayoutParams given = h.itemView.getLayoutParams();
                LayoutParams lp = given == null ? (layout != null ? layout.generateDefaultLayoutParams()
                        : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
                        : given instanceof LayoutParams ? (LayoutParams) given
                        : given instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) given)
                        : new LayoutParams(given);
                lp.holder = h;
                addViewInLayout(h.itemView, -1, lp, true);
            }
            h.position = p;
            h.owner = this;
            adapter.onBindViewHolder(h, p);
        }
        while (holders.size() > count) removeViewInLayout(holders.remove(holders.size() - 1).itemView);
    }

    void decorInsets(View child, Rect out) {
        out.setEmpty();
        Rect r = new Rect();
        for (ItemDecoration d : decorations) {
            r.setEmpty();
            d.getItemOffsets(r, child, this, state);
            out.left += r.left;
            out.top += r.top;
            out.right += r.right;
            out.bottom += r.bottom;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        bind();
        int w = 0, h = 0;
        if (layout != null) {
            layout.measureChildren(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
            w = layout.extentWidth;
            h = layout.extentHeight;
        }
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(h + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        bind();
        if (layout != null) {
            if (layout.measuredFor != getWidth() * 31 + getHeight()) {
                layout.measureChildren(getWidth() - getPaddingLeft() - getPaddingRight(),
                        getHeight() - getPaddingTop() - getPaddingBottom());
                layout.measuredFor = getWidth() * 31 + getHeight();
            }
            scrollX = Math.min(scrollX, layout.extent(true));
            scrollY = Math.min(scrollY, layout.extent(false));
            layout.placeChildren();
        }
    }

    @Override
    public void requestLayout() {
        if (layout != null) layout.measuredFor = -1;
        super.requestLayout();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : decorations) d.onDraw(c, this, state);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : decorations) d.onDrawOver(c, this, state);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        for (OnItemTouchListener l : new ArrayList<>(A0)) {
            if (l.onInterceptTouchEvent(this, e)) {
                activeTouch = l;
                return true;
            }
        }
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchX = e.getX();
            lastTouchY = e.getY();
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && layout != null) {
            int slop = android.view.ViewConfiguration.get(getContext()).getScaledTouchSlop();
            float d = layout.o() ? Math.abs(e.getX() - lastTouchX) : Math.abs(e.getY() - lastTouchY);
            if (d > slop) return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (activeTouch != null) {
            activeTouch.onTouchEvent(this, e);
            if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                activeTouch = null;
            }
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setScrollState(SCROLL_STATE_DRAGGING);
                scrollBy((int) (lastTouchX - e.getX()), (int) (lastTouchY - e.getY()));
                lastTouchX = e.getX();
                lastTouchY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops at once with no fling, unlike the library, which flings
                // by the release velocity.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return super.onTouchEvent(e);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        C0 = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        C0 = false;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1;
        }

        /** Same as getItemCount. */
        public final int b() {
            return getItemCount();
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver o : observers) o.onChanged();
        }

        public final void notifyItemChanged(int position) {
            // Like every notifyItem and range method here, this only calls notifyDataSetChanged,
            // so positions and counts are ignored and all items rebind with no change animation,
            // unlike the library's fine-grained events.
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeInserted(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemInserted(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRemoved(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemMoved(int from, int to) {
            notifyDataSetChanged();
        }
    }

    abstract static class AdapterDataObserver {
        abstract void onChanged();
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;
        int itemViewType;
        RecyclerView owner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /**
         * All four position getters return the last bound position; in the library they can give
         * NO_POSITION while adapter updates are pending or after removal, and the absolute and
         * binding positions differ with nested adapters.
         */
        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    /** Layout managers derive from a_2, which holds the placing logic. */
    public abstract static class LayoutManager extends a_2 {
    }

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder holder;
        final Rect decor = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewAdapterPosition() {
            return holder == null ? NO_POSITION : holder.position;
        }
    }

    /** Animates the changes of the list's items. */
    public abstract static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public static class State {
        int itemCount;

        public int getItemCount() {
            return itemCount;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e);

        void onTouchEvent(RecyclerView rv, MotionEvent e);

        void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept);
    }

    /** Scrolls a list so that the target position (a) comes into view; c is its layout manager. */
    public abstract static class SmoothScroller {
        public int a = NO_POSITION;
        public LayoutManager c;

        public int getTargetPosition() {
            return a;
        }

        public void setTargetPosition(int position) {
            a = position;
        }

        abstract void run(LayoutManager manager);
    }
}
