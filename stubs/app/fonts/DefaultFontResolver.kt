// Stand-in for Compose's font family resolver (minified as app.fonts.DefaultFontResolver): a font
// family, weight and style resolve to an android Typeface, held as a state.
package app.fonts

import android.graphics.Typeface
import android.os.Build
import app.compose.AnimatableValue

class DefaultFontResolver : FontResolver {
    /** style 1 is italic; synthesis is left to the platform. */
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): AnimatableValue {
        val base = Typeface.create(family?.name, Typeface.NORMAL)
        val italic = style == 1
        val typeface = if (Build.VERSION.SDK_INT >= 28) {
            Typeface.create(base, weight.weight, italic)
        } else {
            Typeface.create(base, (if (weight.weight >= 600) Typeface.BOLD else 0) or (if (italic) Typeface.ITALIC else 0))
        }
        return AnimatableValue(typeface)
    }
}
