// Stand-in for RecyclerView's ViewBoundsCheck.Callback: the parent's visible range and a child's
// edges with their margins, for checking which children are in view.
package layout

import android.view.View

interface ViewBoundsCallback {
    fun getChildAt(index: Int): View

    fun getTopPadding(): Int

    fun getVerticalOverflow(): Int

    fun getTopWithMargin(child: View): Int

    fun getBottomWithMargin(child: View): Int
}
