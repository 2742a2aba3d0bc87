package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * How a swipe list scrolls: it reports the first item shown, and brings a position into view,
 * smoothly when smooth is set; offset is the space kept before the item, in pixels.
 */
class SwipeListScroller(@JvmField val offset: Int, @JvmField val smooth: Boolean) {

    /** The adapter position of the first visible item, or -1 (RecyclerView.NO_POSITION). */
    fun firstVisiblePosition(manager: RecyclerView.LayoutManager?): Int =
        (manager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

    fun scrollToPosition(view: RecyclerView, position: Int) {
        val manager = view.layoutManager
        if (offset != 0 && !smooth && manager is LinearLayoutManager) {
            manager.scrollToPositionWithOffset(position, offset)
            return
        }
        if (smooth) {
            view.smoothScrollToPosition(position)
        } else {
            view.scrollToPosition(position)
        }
        if (offset != 0) {
            view.scrollBy(0, -offset)
        }
    }
}
