// Stand-in for Compose's AndroidPaint (minified as paint.PaintHolder): a platform Paint with
// Compose's packed colours and 0..1 alpha.
package paint

import android.graphics.Paint
import android.graphics.Shader
import app.graphics.Outline

class PaintHolder(@JvmField val nativePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)) {
    val currentShader: Shader?
        get() = nativePaint.shader

    fun applyColor(color: Long) {
        nativePaint.color = Outline.toArgb(color)
    }

    fun applyShader(shader: Shader?) {
        nativePaint.shader = shader
    }

    fun applyAlpha(alpha: Float) {
        nativePaint.alpha = Math.round(alpha * 255f).coerceIn(0, 255)
    }
}
