/*
 * Measures a box-style container whose children all get the same child constraints and overlap one
 * another. Each dimension takes the larger of the incoming minimum and the largest child, and a
 * placement lambda is then handed to layout. There are separate paths for zero, one and several
 * children. Two instances are equal when both alignment and propagateMinConstraints match.
 */
package ui.layout

import geometry.Constraints
import kotlin.jvm.internal.Ref
import lambdas.SharedLambda
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import measure.Placeable
import predicates.PlacementAlignment

class BoxMeasurePolicy(val alignment: PlacementAlignment, val propagateMinConstraints: Boolean) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult {
        // With no children, the box takes the minimum width and height from the incoming
        // constraints.
        if (measurables.isEmpty()) {
            val width = Constraints.minWidth(constraints)
            val height = Constraints.minHeight(constraints)
            return layout(width, height, SharedLambda(5))
        }
        // unless min constraints propagate, the bits 0x1fffffffc are cleared for the children
        val childConstraints = if (propagateMinConstraints) constraints else 0x1fffffffcL.inv() and constraints
        if (measurables.size == 1) {
            val measurable = measurables[0]
            measurable.getParentData()
            val placeable = measurable.measure(childConstraints)
            // Each dimension is at least the parent's minimum: with minWidth 100, a 60-wide child
            // gives 100 and a 140-wide child gives 140.
            val width2 = Math.max(Constraints.minWidth(constraints), placeable.width)
            val height2 = Math.max(Constraints.minHeight(constraints), placeable.height)
            return layout(width2, height2, PlaceChildrenBoxLT(placeable, measurable, this, width2, height2, this@BoxMeasurePolicy))
        }
        val placeables = arrayOfNulls<Placeable>(measurables.size)
        // The running maximums live in IntRef holders, and the placement lambda gets these same
        // holders with the final width and height.
        val kRefRef = Ref.IntRef()
        kRefRef.element = Constraints.minWidth(constraints)
        val kRefRef2 = Ref.IntRef()
        kRefRef2.element = Constraints.minHeight(constraints)
        // Every child is measured before anything is placed; for example, a minimum width of 0 and
        // children 40 and 70 wide give a box width of 70.
        for (i in measurables.indices) {
            val measurable2 = measurables[i]
            measurable2.getParentData()
            val placeable2 = measurable2.measure(childConstraints)
            placeables[i] = placeable2
            kRefRef.element = Math.max(kRefRef.element, placeable2.width)
            kRefRef2.element = Math.max(kRefRef2.element, placeable2.height)
        }
        return layout(kRefRef.element, kRefRef2.element, PlaceChildrenBoxGT(placeables, measurables, this, kRefRef, kRefRef2, this@BoxMeasurePolicy))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxMeasurePolicy) {
            return false
        }
        val other2 = other
        return if (alignment == other2.alignment) propagateMinConstraints == other2.propagateMinConstraints else false
    }

    override fun hashCode(): Int {
        var result: Int = alignment.hashCode()
        val localResult12 = result * 31
        return localResult12 + propagateMinConstraints.hashCode()
    }

    override fun toString(): String {
        return "BoxMeasurePolicy(alignment=$alignment, propagateMinConstraints=$propagateMinConstraints)"
    }
}
