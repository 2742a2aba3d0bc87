package app.lists

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items: [between] pixels between two items and [edge] before the first and after
 * the last, both read from dimension resources.
 */
class ItemSpacing(resources: Resources, betweenRes: Int, edgeRes: Int) : RecyclerView.ItemDecoration() {
    private val between = resources.getDimensionPixelSize(betweenRes)
    private val edge = resources.getDimensionPixelSize(edgeRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position == 0) edge else between
        outRect.bottom = if (position == state.itemCount - 1) edge else 0
    }
}
