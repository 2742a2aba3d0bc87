// Stand-in for Compose's Placeable.PlacementScope (minified as measure.PlacementScope).
package measure

import app.layout.Density
import app.layout.LayoutDirection

/** parentWidth mirrors placeRelative in a right-to-left parent. */
open class PlacementScope(
    val parentWidth: Int = 0,
    val parentLayoutDirection: LayoutDirection = LayoutDirection.Ltr,
    private val pixelsPerDp: Float = 1f,
) : Density {
    override fun density(): Float = pixelsPerDp

    override fun fontScale(): Float = 1f

    fun place(placeable: Placeable, x: Int, y: Int) {
        placeable.placeAt(x, y)
    }

    /** Places at x from the start edge: mirrored when the parent lays out right to left. */
    fun placeRelative(placeable: Placeable, x: Int, y: Int) {
        if (parentLayoutDirection == LayoutDirection.Ltr || parentWidth == 0) {
            placeable.placeAt(x, y)
        } else {
            placeable.placeAt(parentWidth - placeable.width - x, y)
        }
    }

    /** A dp length in whole pixels; an infinite length gives Int.MAX_VALUE. */
    fun roundToPx(dp: Float): Int {
        val px = dp * density()
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    companion object {
        /**
         * Places the child at the origin of its layer; the layer's block (its alpha, scale and
         * other layer properties) has no layer to apply to here.
         */
        @JvmStatic
        fun placeWithLayer(scope: PlacementScope, placeable: Placeable, layerBlock: Any?) {
            scope.place(placeable, 0, 0)
        }
    }
}
