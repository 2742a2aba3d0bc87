// Stand-in for Compose's Column measure policy (ColumnKt.columnMeasurePolicy with the top
// arrangement) under the names its callers give it: the children one below the other from the
// top, each placed across by the horizontal alignment.
package layout

import geometry.Constraints
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import predicates.Horizontal

object ColumnPolicies {
    @JvmStatic
    fun measurePolicy(horizontalAlignment: Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        ColumnPolicy(horizontalAlignment)

    @JvmStatic
    fun forArrangement(horizontalAlignment: Horizontal, composer: Any?, changed: Int): MeasurePolicy =
        measurePolicy(horizontalAlignment, composer, changed)

    private class ColumnPolicy(val alignment: Horizontal) : MeasurePolicy {
        override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Long): MeasureResult {
            // The children are measured without the minimum size, as a column does.
            val childConstraints = 0x1fffffffcL.inv() and constraints
            val placeables = measurables.map { it.measure(childConstraints) }
            val width = Math.max(Constraints.minWidth(constraints), placeables.maxOfOrNull { it.width } ?: 0)
            val height = Math.max(Constraints.minHeight(constraints), placeables.sumOf { it.height })
            val direction = getLayoutDirection()
            return layout(width, height) {
                var y = 0
                for (placeable in placeables) {
                    placeable.placeAt(alignment.align(placeable.width, width, direction), y)
                    y += placeable.height
                }
                Unit
            }
        }
    }
}
