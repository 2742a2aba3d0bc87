// Stand-in for Compose's nativeCanvas accessor: the Android canvas behind a drawing canvas (here the
// drawing canvas is already one).
package app.graphics

import android.graphics.Canvas

object NativeCanvases {
    @JvmStatic
    fun of(canvas: Canvas): Canvas = canvas
}
