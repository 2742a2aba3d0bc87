// Stand-in for Compose's DrawScope: where draw modifiers draw, on an android Canvas; the packed size
// of the area drawn (two float bit patterns, width high), and drawRect/drawPath with their default
// arguments.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import app.graphics.DrawStyle
import app.graphics.GradientBrush
import app.graphics.Outline
import app.graphics.PathWrapper
import app.layout.LayoutDirection
import paint.PaintHolder

interface DrawScope {
    val canvas: Canvas
    val layoutDirection: LayoutDirection

    fun size(): Long

    companion object {
        private fun x(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        private fun y(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

        private fun paintOf(brush: Any?, alpha: Float, size: Long): PaintHolder {
            val paint = PaintHolder()
            when (brush) {
                is GradientBrush -> {
                    val colors = IntArray(brush.colors.size) { Outline.toArgb(brush.colors[it].value) }
                    val stops = FloatArray(brush.stops.size) { brush.stops[it] }
                    paint.applyShader(
                        LinearGradient(x(brush.start), y(brush.start), x(brush.end), y(brush.end), colors, stops, Shader.TileMode.CLAMP),
                    )
                    paint.applyAlpha(alpha)
                }
                is DrawStyle -> brush.applyTo(alpha, size, paint)
            }
            return paint
        }

        /** drawRect(brush, topLeft, size, alpha, style) with the defaults the mask names. */
        @JvmStatic
        fun drawRect(scope: Any?, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            val drawScope = scope as DrawScope
            val a = if (mask and 8 != 0) 1.0f else alpha
            val left = x(topLeft)
            val top = y(topLeft)
            drawScope.canvas.drawRect(RectF(left, top, left + x(size), top + y(size)), paintOf(brush, a, size).nativePaint)
        }

        /** drawPath(path, brush, alpha, style) with the defaults the mask names. */
        @JvmStatic
        fun drawPath(scope: Any?, path: Any?, brush: Any?, alpha: Float, style: Any?, mask: Int) {
            val drawScope = scope as DrawScope
            val a = if (mask and 4 != 0) 1.0f else alpha
            val size = if (scope is DrawScope) scope.size() else 0L
            drawScope.canvas.drawPath((path as PathWrapper).path, paintOf(brush, a, size).nativePaint)
        }
    }
}
