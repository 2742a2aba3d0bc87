// Stand-in for Compose's Brush (minified as app.graphics.DrawStyle): sets up a paint for a draw of a packed size.
package app.graphics

import paint.PaintHolder

abstract class DrawStyle {
    abstract fun applyTo(alpha: Float, size: Long, scope: PaintHolder)
}
