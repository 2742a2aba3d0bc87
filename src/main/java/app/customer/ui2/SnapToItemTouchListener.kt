/*
 * Watches touches on a RecyclerView. When a tap lands on a child, it smooth-scrolls the list with
 * the given scroller, using that child's position as the target. It never takes over the touch
 * stream.
 */
package app.customer.ui2

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class SnapToItemTouchListener(
    val recyclerView: RecyclerView,
    val smoothScroller: AlignedSmoothScroller
) : RecyclerView.OnItemTouchListener {

    val gestureDetector = GestureDetector(recyclerView.context, SingleTapListener())

    override fun onTouchEvent(view: RecyclerView, motionEvent: MotionEvent) = Unit

    override fun onInterceptTouchEvent(view: RecyclerView, e: MotionEvent): Boolean {
        val child = view.findChildViewUnder(e.x, e.y)
        // The detector only sees events that fall over a child, and it returns true only for the
        // event that completes a single tap.
        if (child != null && gestureDetector.onTouchEvent(e)) {
            val position = RecyclerView.M(child)
            // The cast throws unless the list uses a LinearLayoutManager.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            smoothScroller.targetPosition = position
            layoutManager.startSmoothScroll(smoothScroller)
        }
        // This always returns false, so the list still handles every event itself, including drags
        // and clicks.
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(z: Boolean) = Unit
}
