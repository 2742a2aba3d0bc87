package ui.layout

import kotlin.jvm.internal.Ref
import measure.Measurable
import measure.MeasureScope
import measure.Placeable
import measure.PlacementScope

/** Places each of a box's children where the box's alignment puts it in the final box size. */
class PlaceChildrenBoxGT(
    val placeables: Array<Placeable?>,
    val measurables: List<Measurable>,
    val scope: MeasureScope,
    val boxWidth: Ref.IntRef,
    val boxHeight: Ref.IntRef,
    val policy: BoxMeasurePolicy
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val placementScope = p1 as PlacementScope
        for (placeable in placeables) {
            PlaceChildrenBoxLT.placeInBox(placementScope, placeable!!, scope, boxWidth.element, boxHeight.element, policy)
        }
        return Unit
    }
}
