// Stand-in for Compose's Box measure policy factory (BoxKt.maybeCachedBoxMeasurePolicy) under the
// names its callers give it: a policy that stacks the children at the alignment.
package layout

import measure.MeasurePolicy
import predicates.Alignment
import ui.layout.BoxMeasurePolicy

object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun forAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        measurePolicy(alignment, propagateMinConstraints)
}
