// Stand-in for Compose's Alignment companion (TopStart, Start) under the name its callers give it.
package predicates

import app.layout.LayoutDirection

object Alignments {
    /** The top start corner: a bias of -1 on both axes. */
    @JvmField
    val TOP_START: PlacementAlignment = object : PlacementAlignment {
        override fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
            val x = START.align((size shr 32).toInt(), (space shr 32).toInt(), layoutDirection)
            val y = Horizontal(-1f).align(size.toInt(), space.toInt(), LayoutDirection.Ltr)
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }

        override fun toString() = "TopStart"
    }

    @JvmField
    val topStart: PlacementAlignment = TOP_START

    @JvmField
    val defaultAlignment: PlacementAlignment = TOP_START

    /** The start edge. */
    @JvmField
    val START: Horizontal = Horizontal(-1f)

    @JvmField
    val start: Horizontal = START
}
