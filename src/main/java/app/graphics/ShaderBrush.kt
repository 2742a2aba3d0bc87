package app.graphics

import android.graphics.Paint
import android.graphics.Shader
import holders.MutableValueHolder
import paint.PaintHolder
import ui.geometry.Size2

/**
 * A [DrawStyle] involving a [android.graphics.Shader] that will be created and applied
 * during drawing.
 */
abstract class ShaderBrush : DrawStyle() {

    @JvmField
    var shader: MutableValueHolder? = null
    /**
     * This starts at the same sentinel the empty-size branch writes back, so a fresh brush and a
     * reset brush look alike.
     */
    @JvmField
    var shaderSize: Long = 9205357640488583168L

    override fun applyTo(alpha: Float, size: Long, scope: PaintHolder) {
        val targetPaint = scope.nativePaint
        var internalShader = shader

        // The shader is only recreated when the drawn size changes
        if (internalShader == null || !Size2.equalsPacked(shaderSize, size)) {
            // An empty size drops the cached shader. No shader is applied then, and the next
            // non-empty size builds a new one.
            if (Size2.isEmpty(size)) {
                shader = null
                shaderSize = 9205357640488583168L
                internalShader = null
            } else {
                internalShader = shader
                if (internalShader == null) {
                    // The wrapper is created once and reused. Only its value is replaced when the
                    // size changes.
                    internalShader = MutableValueHolder(null)
                    shader = internalShader
                }
                internalShader.value = createShader(size)
                shader = internalShader
                shaderSize = size
            }
        }

        val currentColor = Outline.toPackedColor(targetPaint.color)
        val black = PackedColor.BLACK
        // The paint colour is set to black whenever it differs, before the shader is applied.
        if (!PackedColor.areEqual(currentColor, black)) {
            scope.applyColor(black)
        }
        val targetShader = if (internalShader != null) internalShader.value as Shader? else null
        if (scope.currentShader != targetShader) {
            scope.applyShader(targetShader)
        }

        // Paint alpha is 0–255, converted to 0–1. For example, 128 gives about 0.502, so a
        // requested 0.5 still calls applyAlpha.
        val currentAlpha = targetPaint.alpha / 255.0f
        if (currentAlpha == alpha) {
            return
        }
        scope.applyAlpha(alpha)
    }

    /**
     * Create the [android.graphics.Shader] to be applied to the draw operation
     *
     * @param size Size of the area being drawn.
     */
    abstract fun createShader(size: Long): Shader
}
