// Stand-in for RecyclerView's item-touch callback scroll rule (touch.DragScroller): how far the list
// scrolls in one frame while a dragged item is past its edge, growing with the part out of bounds and
// with the time spent scrolling.
package touch;

import androidx.recyclerview.widget.RecyclerView;

public class DragScroller {
    /** After this long, the scroll speed no longer grows. */
    public static final long DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS = 2000;

    public int computeScrollAmount(RecyclerView recyclerView, int viewSize, int outOfBounds, long msSinceStart) {
        int maxScroll = (int) (20 * recyclerView.getResources().getDisplayMetrics().density);
        int direction = (int) Math.signum(outOfBounds);
        float ratio = Math.min(1f, Math.abs(outOfBounds) * 1f / Math.max(viewSize, 1));
        int capped = (int) (direction * maxScroll * Math.pow(ratio, 5));
        float timeRatio = msSinceStart > DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS
                ? 1f : (float) msSinceStart / DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS;
        int value = (int) (capped * Math.pow(timeRatio, 5));
        if (value == 0) {
            return outOfBounds > 0 ? 1 : -1;
        }
        return value;
    }
}
