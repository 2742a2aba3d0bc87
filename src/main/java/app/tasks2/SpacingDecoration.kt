package app.tasks2

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a list: [topId] above each row after the first, [rightId] on both sides, and
 * [bottomId] below the last row. Each id is a dimension resource; 0 means no space.
 */
class SpacingDecoration @JvmOverloads constructor(
    resources: Resources,
    topId: Int = 0,
    rightId: Int = 0,
    bottomId: Int = 0,
) : RecyclerView.ItemDecoration() {

    private val top = if (topId == 0) 0 else resources.getDimensionPixelSize(topId)
    private val side = if (rightId == 0) 0 else resources.getDimensionPixelSize(rightId)
    private val bottom = if (bottomId == 0) 0 else resources.getDimensionPixelSize(bottomId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = side
        outRect.right = side
        outRect.top = if (position > 0) top else 0
        outRect.bottom = if (position == state.itemCount - 1) bottom else 0
    }
}
