package app.bottombar

import androidx.coordinatorlayout.widget.CoordinatorLayout
import overlay.BottomBarInsert

/** Shows a screen's bottom bar through its [controller]. */
class BottomBarCallbackTwo(@JvmField val controller: CoordinatorHost) {
    /** The positions whose bar is visible now. */
    @JvmField
    val visiblePositions = HashSet<Int>()

    /** Told by the bar shown for [position] when it becomes visible or hidden. */
    fun onBarVisibility(position: Int, visible: Boolean) {
        if (visible) visiblePositions.add(position) else visiblePositions.remove(position)
    }

    /** A screen's coordinator and the host of the bar shown in it. */
    class CoordinatorHost(@JvmField val coordinator: CoordinatorLayout) {
        @JvmField
        val barHost = BarHost()
    }

    /** Holds the bar being shown; hiding takes it out of its coordinator. */
    class BarHost {
        @JvmField
        var current: BottomBarInsert? = null

        fun show(insert: BottomBarInsert) {
            current?.detach()
            current = insert
            insert.attach()
        }

        fun hide() {
            current?.detach()
            current = null
        }
    }
}
