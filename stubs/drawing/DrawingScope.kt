// Stand-in for Compose's DrawScope: the context to draw in and the size, packed as the bit
// patterns of two floats (width high, height low).
package drawing

import android.graphics.Canvas

interface DrawingScope {
    fun drawContext(): DrawContext

    fun packedSize(): Long
}

/** The drawing context: the canvas that a scope draws on. */
interface DrawContext {
    fun canvas(): Canvas
}
