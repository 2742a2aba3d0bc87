// Stand-in for Compose's MeasureScope (minified as measure.MeasureScope): what a layout measures in.
package measure

import app.layout.LayoutDirection

interface MeasureScope {
    fun getLayoutDirection(): LayoutDirection
}
