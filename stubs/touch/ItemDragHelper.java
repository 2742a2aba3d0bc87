// Stand-in for RecyclerView's item-touch helper (touch.ItemDragHelper): the row being dragged, where
// the drag started and how far it moved, the scroll rule applied while the row is past the list's edge,
// and the listener told each time the dragged row may have moved over another.
package touch;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

import app.recycler.ListRowHolder;

public final class ItemDragHelper {
    public final RecyclerView recyclerView;
    public final DragScroller scroller;
    public ListRowHolder viewHolder;
    /** When the list started scrolling for this drag; Long.MIN_VALUE while it is not scrolling. */
    public long startTime = Long.MIN_VALUE;
    public Rect tempRect;
    public float startX;
    public float startY;
    public float velocityX;
    public float velocityY;
    public Runnable scrollRunnable;
    /** Told of the dragged row after each scroll step. */
    public Consumer<ListRowHolder> moveListener;

    public ItemDragHelper(RecyclerView recyclerView, DragScroller scroller) {
        this.recyclerView = recyclerView;
        this.scroller = scroller;
    }

    /** The dragged row may now lie over another: the listener decides whether to move it. */
    public void updateHolder(ListRowHolder holder) {
        if (moveListener != null) {
            moveListener.accept(holder);
        }
        recyclerView.invalidate();
    }
}
