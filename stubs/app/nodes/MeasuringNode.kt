// Stand-in for Compose's LayoutModifierNode (minified as app.nodes.MeasuringNode): a node that
// measures its child and places it.
package app.nodes

import measure.Measurable
import measure.MeasureResult
import measure.MeasureScope

interface MeasuringNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}
