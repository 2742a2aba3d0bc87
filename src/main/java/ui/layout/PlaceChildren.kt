/*
 * Places each child at the y offset stored in positions at its index, with x found by aligning it
 * within crossAxisSize. The child's own AlignedParentData alignment wins; otherwise the
 * arrangement's horizontal alignment applies.
 */
package ui.layout

import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope

class PlaceChildren(
    val placeables: Array<Placeable?>,
    val arrangement: HorizontalArrangement,
    val crossAxisSize: Int,
    val scope: MeasureScope,
    val positions: IntArray
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val placementScope: PlacementScope = p1 as PlacementScope
        var index: Int = 0
        for (element in placeables) {
            // Every slot must have been filled during measuring, since a null placeable throws
            // here.
            val placeable = element!!
            val nextIndex = index + 1
            val alignedParentData = placeable.getParentData() as? AlignedParentData
            val layoutDirection = scope.getLayoutDirection()
            val crossAxisAlignment = alignedParentData?.crossAxisAlignment
            val x = if (crossAxisAlignment != null) {
                // The free space is the cross-axis size minus the child's width; for example, 200
                // - 50 leaves 150 to align within.
                crossAxisAlignment.align(crossAxisSize - placeable.width, layoutDirection)
            } else {
                arrangement.horizontal.align(0, crossAxisSize - placeable.width, layoutDirection)
            }
            placementScope.place(placeable, x, positions.get(index))
            index = nextIndex
        }
        return Unit
    }
}
