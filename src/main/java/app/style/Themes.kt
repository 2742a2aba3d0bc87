package app.style

import android.content.Context
import android.content.res.Configuration
import sn.com.senexpat.dakar.passager.R

/** The app's theme as the drawables read it: its palette of primary colours and its appearance. */
object Themes {
    @JvmField
    val provider = ThemeProvider()

    class ThemeProvider {
        fun of(context: Context): ScreenTheme = ScreenTheme(context)
    }

    class ScreenTheme(private val context: Context) {
        fun colors(): Colors = Colors(context)

        /** Whether the screen is shown light or dark (the configuration's night mode bits). */
        fun appearance(): Int = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    }

    /** The primary palette, from the darkest (0) to the lightest (4). */
    class Colors(private val context: Context) {
        fun colorAt(index: Int): Int = context.getColor(PRIMARY[index])
    }

    private val PRIMARY = intArrayOf(
        R.color.primary_1,
        R.color.primary_2,
        R.color.primary_3,
        R.color.primary_4,
        R.color.primary_5,
    )
}
