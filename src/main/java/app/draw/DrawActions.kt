package app.draw

import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw actions of the selection UI, by kind: 2 fills the drawn area with a colour (a Compose
 * colour packed in a long, its ARGB value in the high 32 bits).
 */
class DrawActions(@JvmField val kind: Int, @JvmField val color: Long) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.canvas.drawColor((color ushr 32).toInt())
    }
}
