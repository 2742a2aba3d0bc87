// Stand-in for Compose's Android blend-mode mapping (minified as app.graphics.PlatformCompat):
// Compose BlendMode ints, in Compose's order, to android.graphics modes.
package app.graphics

import android.graphics.BlendMode
import android.graphics.PorterDuff
import android.os.Build
import android.view.View

object PlatformCompat {
    @JvmStatic
    fun toBlendMode(mode: Int): BlendMode = when (mode) {
        0 -> BlendMode.CLEAR
        1 -> BlendMode.SRC
        2 -> BlendMode.DST
        3 -> BlendMode.SRC_OVER
        4 -> BlendMode.DST_OVER
        5 -> BlendMode.SRC_IN
        6 -> BlendMode.DST_IN
        7 -> BlendMode.SRC_OUT
        8 -> BlendMode.DST_OUT
        9 -> BlendMode.SRC_ATOP
        10 -> BlendMode.DST_ATOP
        11 -> BlendMode.XOR
        12 -> BlendMode.PLUS
        13 -> BlendMode.MODULATE
        14 -> BlendMode.SCREEN
        15 -> BlendMode.OVERLAY
        16 -> BlendMode.DARKEN
        17 -> BlendMode.LIGHTEN
        18 -> BlendMode.COLOR_DODGE
        19 -> BlendMode.COLOR_BURN
        20 -> BlendMode.HARD_LIGHT
        21 -> BlendMode.SOFT_LIGHT
        22 -> BlendMode.DIFFERENCE
        23 -> BlendMode.EXCLUSION
        24 -> BlendMode.MULTIPLY
        25 -> BlendMode.HUE
        26 -> BlendMode.SATURATION
        27 -> BlendMode.COLOR
        28 -> BlendMode.LUMINOSITY
        else -> BlendMode.SRC_OVER
    }

    /** PorterDuff has no blend modes past Screen/Overlay/Darken/Lighten; others fall back to SrcOver. */
    @JvmStatic
    fun toPorterDuffMode(mode: Int): PorterDuff.Mode = when (mode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13, 24 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        else -> PorterDuff.Mode.SRC_OVER
    }

    /** The view's drawing id (API 29 and up) that layers made for it are keyed by; 0 before. */
    @JvmStatic
    fun prepareView(view: View): Long =
        if (Build.VERSION.SDK_INT >= 29) view.uniqueDrawingId else 0L
}
