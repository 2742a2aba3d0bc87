package theme

import android.content.Context
import sn.com.senexpat.dakar.passager.R

/**
 * The app's colour theme as read from its resources: the technical palette (nine shades), the
 * primary palette (five shades) and the content colour on primary.
 */
class ColorTheme private constructor(private val context: Context) {
    val technicalPalette = Palette(
        context,
        intArrayOf(
            R.color.technical_1, R.color.technical_2, R.color.technical_3,
            R.color.technical_4, R.color.technical_5, R.color.technical_6,
            R.color.technical_7, R.color.technical_8, R.color.technical_9,
        ),
    )

    fun primaryPalette(): Palette = Palette(
        context,
        intArrayOf(R.color.primary_1, R.color.primary_2, R.color.primary_3, R.color.primary_4, R.color.primary_5),
    )

    fun primaryContentColor(): Int = context.getColor(R.color.content_on_primary)

    /** A palette's shades, numbered from 1. */
    class Palette(private val context: Context, private val shades: IntArray) {
        fun shade(n: Int): Int = context.getColor(shades[n - 1])
    }

    companion object {
        @JvmStatic
        fun instance(context: Context): ColorTheme = ColorTheme(context)
    }
}
