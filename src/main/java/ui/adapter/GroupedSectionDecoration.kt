package ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sn.com.senexpat.dakar.passager.R

/**
 * Sets the groups of a grouped list apart: every group header but the first gets a gap above it.
 */
class GroupedSectionDecoration(private val adapter: GroupedSectionAdapter) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val gap = if (position > 0 && position < adapter.rowCount && adapter.isGroupHeader(position)) {
            parent.resources.getDimensionPixelOffset(R.dimen.size_M)
        } else {
            0
        }
        outRect.set(0, gap, 0, 0)
    }
}
