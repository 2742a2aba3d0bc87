/*
 * Snaps a horizontally scrolled list so that an item lines up after each scroll. onScrolled sums
 * dx into scrollDistance during a gesture. When the state turns idle, that sum sets the direction,
 * a target child is chosen, a smooth scroller for it is passed to the layout manager, and the sum
 * is reset for the next gesture.
 */
package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener as ScrollListener

class SnapScrollListener2 : ScrollListener() {

    var scrollDistance = 0

    // When scrolling stops, snaps to the first child that is visible enough in the scroll direction.
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            var firstVisibleItemPosition = 0
            val rtl = recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val fullViewed = if (rtl) scrollDistance > 0 else scrollDistance < 0
            val lm: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            val location = IntArray(2)
            val childCount = recyclerView.childCount
            childCache@ for (i in 0 until childCount) {
                val child = lm.F(i)!!
                val w = child.width
                // Scrolling back keeps a child that is less than 75% hidden, while scrolling
                // forward keeps only one that is less than 25% hidden. With width 200 and left at
                // -60, the child is kept going back (-60+150>0) but skipped going forward
                // (-60+50<0). If no child passes, the target stays 0.
                val threshold = (w * if (fullViewed) 0.75f else 0.25f).toInt()
                child.getLocationInWindow(location)
                // Mirrors the x coordinate so that in right-to-left layouts 0 is the right edge
                // and the same test applies.
                if (rtl) location[0] = recyclerView.width - location[0] - child.width
                if (location[0] + threshold > 0) {
                    val firstVisibleChild = lm.F(0)!!
                    firstVisibleItemPosition =
                        RecyclerView.M(firstVisibleChild) + i
                    break@childCache
                }
            }
            val linearSmoothScroller = AlignedSmoothScroller(recyclerView, 1)
            linearSmoothScroller.targetPosition = firstVisibleItemPosition
            lm.M0(linearSmoothScroller)
            scrollDistance = 0
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollDistance += dx
    }
}
