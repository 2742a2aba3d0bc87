// Stand-in for RecyclerView's LayoutParams: a child's size and margins in its list.
package layout

import android.view.ViewGroup

open class ChildLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height)
