// Stand-in for Compose's Alignment (here predicates.PlacementAlignment): where a packed IntSize goes
// in a packed space, as a packed IntOffset (x in the high 32 bits).
package predicates

import app.layout.LayoutDirection

interface PlacementAlignment {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long
}
