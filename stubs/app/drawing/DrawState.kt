// Stand-in for Compose's CanvasDrawScope (minified as app.drawing.DrawState): the canvas and size
// that a draw pass uses.
package app.drawing

import android.graphics.Canvas

class DrawState {
    @JvmField
    var canvas: Canvas? = null

    @JvmField
    var width: Float = 0f

    @JvmField
    var height: Float = 0f
}
