// Stand-in for androidx.core's ColorUtils.compositeColors: a colour drawn over another.
package graphics

import android.graphics.Color

object ColorBlend {
    @JvmStatic
    fun compositeColors(foreground: Int, background: Int): Int {
        val bgAlpha = Color.alpha(background)
        val fgAlpha = Color.alpha(foreground)
        val alpha = 0xFF - (0xFF - bgAlpha) * (0xFF - fgAlpha) / 0xFF
        if (alpha == 0) return 0
        fun channel(fg: Int, bg: Int) = (0xFF * fg * fgAlpha + bg * bgAlpha * (0xFF - fgAlpha)) / (alpha * 0xFF)
        return Color.argb(
            alpha,
            channel(Color.red(foreground), Color.red(background)),
            channel(Color.green(foreground), Color.green(background)),
            channel(Color.blue(foreground), Color.blue(background)),
        )
    }
}
