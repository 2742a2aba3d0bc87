// Stand-in for androidx ItemTouchHelper.Callback: the movement flags and the drawing hooks of a
// swiped or dragged list item, and what is told when an item is swiped away.
package itemtouch;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SwipeItemTouchCallback {
    /** The last measured maximum drag scroll speed; -1 until measured. */
    public int cachedMaxScrollSpeed = -1;

    /** Packs drag flags (bits 16..23) and swipe flags (bits 8..15) with the idle flags. */
    public static int makeMovementFlags(int dragFlags, int swipeFlags) {
        return ((swipeFlags | dragFlags) & 0xFF) | (swipeFlags << 8) | (dragFlags << 16);
    }

    public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

    /** The item was swiped away in the direction given (its swipe flag). */
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

    /** Resets the item's view once its swipe or drag ends. */
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setTranslationX(0f);
        viewHolder.itemView.setTranslationY(0f);
    }

    /** Moves the item's view by the swipe's offsets. */
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
            float dX, float dY, boolean isCurrentlyActive) {
        viewHolder.itemView.setTranslationX(dX);
        viewHolder.itemView.setTranslationY(dY);
    }
}
