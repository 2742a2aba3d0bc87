// Stand-in for a snapping smooth scroller (minified as scrolling.SnapScroller): scrolls the target
// into view and snaps it by the given preference (-1 start, 1 end, 0 nearest, 2 centre).
package scrolling

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SnapScroller(context: Context, @JvmField val snap: Int) : LinearSmoothScroller(context) {
    override fun h(): Int = if (snap == 2) SNAP_TO_START else snap
}
