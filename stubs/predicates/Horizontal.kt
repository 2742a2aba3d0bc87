// Stand-in for Compose's bias-based horizontal alignment (minified as predicates.Horizontal).
package predicates

import app.layout.LayoutDirection
import kotlin.math.roundToInt

/** Bias -1 is the start edge, 0 the centre and 1 the end edge; right to left mirrors it. */
data class Horizontal(val bias: Float) {
    fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val center = (space - size).toFloat() / 2f
        val resolvedBias = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        return (center * (1 + resolvedBias)).roundToInt()
    }
}
