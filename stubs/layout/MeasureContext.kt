// Stand-in for Compose's MeasureScope as the text field's layout calls it (minified as layout.MeasureContext).
package layout

import measure.MeasureResult
import measure.MeasureScope

interface MeasureContext : MeasureScope {
    companion object {
        /** A result of the given size whose children the block places. */
        @JvmStatic
        fun layout(scope: MeasureContext, width: Int, height: Int, placementBlock: (Any?) -> Any?): MeasureResult =
            scope.layout(width, height, placementBlock)
    }
}
