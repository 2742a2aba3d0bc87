package theme

import android.content.Context

/**
 * The colours the map's points are drawn in (the name MapPointStyler gives AppTheme; app.api's
 * AppTheme stays the message): for a context, the accent palette (nine shades) and the neutral
 * one, from the app's colour theme.
 */
object MapColors {
    @JvmField
    val colors = Provider()

    class Provider {
        fun forContext(context: Context): Colors = Colors(ColorTheme.instance(context))
    }

    class Colors(private val theme: ColorTheme) {
        @JvmField
        val accent: ColorTheme.Palette = theme.technicalPalette

        fun neutral(): ColorTheme.Palette = theme.primaryPalette()
    }
}
