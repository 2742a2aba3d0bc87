package app.theme

import android.content.Context
import sn.com.senexpat.dakar.passager.R

/** The theme's palettes, as a screen's context gives them. */
object Palettes {
    @JvmField
    val PROVIDER = Provider()

    /** Gives the palette of a context. */
    class Provider {
        fun forContext(context: Context): Palette = Palette(Swatch(context.getColor(R.color.primary_1)))
    }

    /** A palette: its [accent], the brand colour that marks what is active or selected. */
    class Palette(@JvmField val accent: Swatch)

    /** One colour of a palette. */
    class Swatch(@JvmField val color: Int)
}
