// Stand-in for Compose's Box measure policy factory (BoxKt.maybeCachedBoxMeasurePolicy) under the
// names its callers give it: a policy that stacks the children at the alignment.
package layout

import measure.MeasurePolicy
import predicates.PlacementAlignment
import ui.layout.BoxMeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: PlacementAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun forAlignment(alignment: PlacementAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)
}
