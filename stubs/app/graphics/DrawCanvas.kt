// Stand-in for Compose's CanvasHolder (minified as app.graphics.DrawCanvas): the Android canvas
// that drawing goes to.
package app.graphics

import android.graphics.Canvas

class DrawCanvas {
    @JvmField
    var canvas: Canvas = Canvas()
}
