/*
 * Placement callback for a one-child box: given the placement scope, it puts the child where the
 * policy's alignment puts its size within the box; the many-children placer reuses placeInBox for
 * each child.
 */
package ui.layout

import measure.Measurable
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope

/** Places a box's only child where the box's alignment puts it. */
class PlaceChildrenBoxLT(
    val placeable: Placeable,
    val measurable: Measurable,
    val scope: MeasureScope,
    val boxWidth: Int,
    val boxHeight: Int,
    val policy: BoxMeasurePolicy
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        placeInBox(p1 as PlacementScope, placeable, scope, boxWidth, boxHeight, policy)
        return Unit
    }

    companion object {
        @JvmStatic
        fun placeInBox(placementScope: PlacementScope, placeable: Placeable, scope: MeasureScope, boxWidth: Int, boxHeight: Int, policy: BoxMeasurePolicy) {
            // Width goes in the high 32 bits and height in the low 32, masked so a negative height
            // cannot spill into the width; the offset unpacks the same way, x high and y low.
            val size = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xFFFFFFFFL)
            val space = (boxWidth.toLong() shl 32) or (boxHeight.toLong() and 0xFFFFFFFFL)
            val offset = policy.alignment.align(size, space, scope.getLayoutDirection())
            placementScope.place(placeable, (offset shr 32).toInt(), offset.toInt())
        }
    }
}
