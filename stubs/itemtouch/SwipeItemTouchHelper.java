// Stand-in for androidx ItemTouchHelper: attached to a list, it lets the finger swipe an item
// sideways (when the callback's swipe flags allow it) and draws the swipe through the callback's
// onChildDraw; lifting the finger puts the item back through clearView, and past half its width
// tells the callback it was swiped away (onSwiped).
package itemtouch;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SwipeItemTouchHelper extends RecyclerView.ItemDecoration implements RecyclerView.OnItemTouchListener {
    private final SwipeItemTouchCallback callback;
    private RecyclerView recyclerView;
    private RecyclerView.ViewHolder swiped;
    private float startX;
    private float dX;
    private boolean active;

    public SwipeItemTouchHelper(SwipeItemTouchCallback callback) {
        this.callback = callback;
    }

    /** Attaches to list, or detaches with null. */
    public void attachToRecyclerView(RecyclerView list) {
        if (recyclerView == list) {
            return;
        }
        if (recyclerView != null) {
            recyclerView.A0.remove(this);
            recyclerView.removeItemDecoration(this);
        }
        recyclerView = list;
        if (list != null) {
            list.addItemDecoration(this);
            list.addOnItemTouchListener(this);
        }
    }

    /** The same as attachToRecyclerView: attaches to list, or detaches with null. */
    public void attachTo(RecyclerView list) {
        attachToRecyclerView(list);
    }

    /** Ends the swipe of holder: its view goes back into place and then done runs. */
    public void stopSwipe(RecyclerView.ViewHolder holder, Function0<Unit> done) {
        if (swiped == holder) {
            swiped = null;
            active = false;
        }
        if (recyclerView != null) {
            callback.clearView(recyclerView, holder);
        }
        done.invoke();
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            RecyclerView.ViewHolder holder = child == null ? null : rv.getChildViewHolder(child);
            swiped = holder != null && (callback.getMovementFlags(rv, holder) >> 8 & 0xFF) != 0 ? holder : null;
            startX = e.getX();
            dX = 0f;
            return false;
        }
        return swiped != null && e.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (swiped == null) {
            return;
        }
        active = e.getActionMasked() == MotionEvent.ACTION_MOVE;
        if (active) {
            dX = e.getX() - startX;
        } else {
            RecyclerView.ViewHolder released = swiped;
            callback.clearView(rv, released);
            swiped = null;
            // Let go past half its width to the left (4, as the swipe flags name it), the item is swiped away.
            if (-dX > released.itemView.getWidth() / 2f) {
                callback.onSwiped(released, 4);
            }
            dX = 0f;
        }
        rv.invalidate();
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (swiped != null) {
            callback.onChildDraw(c, parent, swiped, dX, 0f, active);
        }
    }
}
