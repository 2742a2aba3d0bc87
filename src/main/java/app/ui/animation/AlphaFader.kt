package app.ui.animation

import android.graphics.drawable.Drawable

/**
 * Fades a drawable: the animator sets its alpha, and alphaFraction keeps the last fraction (0..1).
 */
class AlphaFader(@JvmField val alphaTarget: Drawable) {
    @JvmField
    var alphaFraction: Float = 1f
}
