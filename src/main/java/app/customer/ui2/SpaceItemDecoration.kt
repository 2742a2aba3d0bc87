/*
 * Gives list items horizontal spacing: a large gap before the first item, a small gap after each
 * item but the last, and a computed trailing gap after the last. In right-to-left layouts the two
 * sides are swapped.
 */
package app.customer.ui2

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration as ItemOffsetDecoration
import androidx.recyclerview.widget.RecyclerView.State as ListState
import sn.com.senexpat.dakar.passager.R

class SpaceItemDecoration(resources: Resources) : ItemOffsetDecoration() {

    val sizeSmall = resources.getDimensionPixelOffset(R.dimen.size_S)
    val sizeLarge = resources.getDimensionPixelOffset(R.dimen.size_L)

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: ListState
    ) {

        val position = RecyclerView.M(view)
        // Items with no position leave outRect untouched.
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val totalItemCount = state.itemCount
        val left = if (position == 0) sizeLarge else 0

        val right: Int
        if (position < totalItemCount - 1) {
            right = sizeSmall
        } else if (totalItemCount > 0 && position == totalItemCount - 1) {
            // The last item gets enough end space to be scrollable to the start edge.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val c = view.width
            // With parent width 1080, item width 300 and sizeLarge 48, right is 732, so the list
            // can scroll until that item sits 48 from the start edge.
            right = parent.width - c - sizeLarge
        } else {
            // Reached only when the position is at or beyond the item count.
            right = 0
        }

        val rtl: Boolean = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        if (rtl) {
            outRect.left = right
            outRect.right = left
        } else {
            outRect.left = left
            outRect.right = right
        }
    }
}
