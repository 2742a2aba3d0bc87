/*
 * Draws one horizontal line at y from startX to endX with the given paint, pulling each end inward
 * by the decoration's dividerInset.
 */
package ui.decor

import android.graphics.Canvas
import android.graphics.Paint

class LineDrawAction(val canvas: Canvas, val startX: Int, val decoration: DividerItemDecoration, val y: Float, val endX: Int, val action: Int) :
    (Paint) -> Unit {

    override fun invoke(paint: Paint) {
        canvas.drawLine(startX + decoration.dividerInset.toFloat(), y, endX - decoration.dividerInset.toFloat(), y, paint)
    }
}
