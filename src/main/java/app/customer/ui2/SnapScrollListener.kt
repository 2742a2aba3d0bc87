package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A [RecyclerView.OnScrollListener] which, once scrolling stops, snaps to the first child that shows
 * more than 1/4th of its width when the list was scrolled back towards its start, or more than 3/4th
 * of its width otherwise.
 */
internal class SnapScrollListener(
  private val smoothScroller: AlignedSmoothScroller,
) : RecyclerView.OnScrollListener() {

  /**
   * Sum of all horizontal deltas since the last idle state; only its sign is used. It is reset to
   * 0 after each snap.
   */
  private var pendingDistance: Int = 0

  override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
    when (state) {
      RecyclerView.SCROLL_STATE_IDLE -> {
        // Scrolling has stopped
        val isMovingRight = if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
          // In LTR a negative sum counts as moving right; RTL flips the sign test.
          pendingDistance < 0
        } else pendingDistance > 0
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val location = IntArray(2)

        // Position 0 is used when no child is visible enough
        var alignPosition = 0

        // Find the first child that is visible enough
        for (position in 0 until recyclerView.childCount) {
          val firstVisibleView = layoutManager.F(position)!!
          // The threshold is 3/4 of the width when moving right, otherwise 1/4. Example: a 200 px
          // child whose x is -120 gives 30 > 0 (match) when moving right, and -70 (no match)
          // otherwise.
          val compareWidth = (firstVisibleView.width * (if (isMovingRight) 3f / 4f else 1f / 4f)).toInt()
          firstVisibleView.getLocationInWindow(location)

          if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            // Mirrors the x against the list width, so the same "> 0" test applies in RTL.
            location[0] = recyclerView.width - location[0] - firstVisibleView.width
          }

          if (location[0] + compareWidth > 0) {
            val alignedView = layoutManager.F(0)!!

            // Position of the first child plus the index of the matching one
            alignPosition = RecyclerView.M(alignedView) + position
            break
          }
        }
        smoothScroller.a = alignPosition
        layoutManager.M0(smoothScroller)
        // Cleared so the next gesture starts from 0 and this gesture's deltas cannot decide its
        // direction.
        pendingDistance = 0
      }
    }
  }

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    pendingDistance += dx
  }
}
