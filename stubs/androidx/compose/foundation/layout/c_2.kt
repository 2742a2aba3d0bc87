// Stand-in for Compose's size modifiers as callers name them minified (c_2): a fills the width, b the
// whole size; b(m, h) sets the height, h the width, f both, c bounds the height and g every side.
// Sizes are dp as plain floats, NaN leaving that bound unset.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    @JvmField
    val a = FillElement(true, false, 1f)

    @JvmField
    val b = FillElement(true, true, 1f)

    private fun dp(value: Float): Dp? = if (value.isNaN()) null else Dp(value)

    private fun Modifier?.size(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        (this ?: Modifier).then(SizeElement(dp(minWidth), dp(minHeight), dp(maxWidth), dp(maxHeight)))

    @JvmStatic
    fun b(modifier: Modifier?, height: Float): Modifier = modifier.size(Float.NaN, height, Float.NaN, height)

    @JvmStatic
    fun h(modifier: Modifier?, width: Float): Modifier = modifier.size(width, Float.NaN, width, Float.NaN)

    @JvmStatic
    fun f(modifier: Modifier?, width: Float, height: Float): Modifier = modifier.size(width, height, width, height)

    @JvmStatic
    fun c(modifier: Modifier?, minHeight: Float, maxHeight: Float): Modifier =
        modifier.size(Float.NaN, minHeight, Float.NaN, maxHeight)

    @JvmStatic
    fun g(modifier: Modifier?, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.size(minWidth, minHeight, maxWidth, maxHeight)
}
