// Stand-in for Compose's padding modifiers as callers name them minified (b_2): f pads start, top
// and end (bottom stays 0), e pads horizontally and vertically. Values are dp as plain floats; a set
// bit of defaults (bit 0 for the first value) leaves that value at its default, 0.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object b_2 {
    private fun dp(value: Float, defaults: Int, bit: Int) = Dp(if (defaults and (1 shl bit) != 0) 0f else value)

    @JvmStatic
    fun f(modifier: Modifier?, start: Float, top: Float, end: Float, defaults: Int): Modifier =
        (modifier ?: Modifier).then(PaddingElement(dp(start, defaults, 0), dp(top, defaults, 1), dp(end, defaults, 2), Dp(0f)))

    @JvmStatic
    fun e(modifier: Modifier?, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        (modifier ?: Modifier).padding(dp(horizontal, defaults, 0), dp(vertical, defaults, 1))
}
