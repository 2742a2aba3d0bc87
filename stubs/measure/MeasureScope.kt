// Stand-in for Compose's MeasureScope (minified as measure.MeasureScope): what a layout measures in.
package measure

import app.layout.LayoutDirection

interface MeasureScope {
    fun getLayoutDirection(): LayoutDirection

    /** A result of the given size whose children the block places. */
    fun layout(width: Int, height: Int, placementBlock: (Any?) -> Any?): MeasureResult =
        MeasureResult(width, height, placementBlock)

    companion object {
        /** scope's layout of the given size (as Kotlin's default method is called from Java). */
        @JvmStatic
        fun layout(scope: MeasureScope, width: Int, height: Int, placementBlock: (Any?) -> Any?): MeasureResult =
            scope.layout(width, height, placementBlock)
    }
}
