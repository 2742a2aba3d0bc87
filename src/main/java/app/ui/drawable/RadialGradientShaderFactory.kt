/*
 * Supplies a ShapeDrawable with a radial gradient that is rebuilt for each new size. On every
 * resize the gradient is centred in the bounds and given the shorter side as its radius. The
 * colors are spread evenly and clamped beyond the edge.
 */
package app.ui.drawable

import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable

import kotlin.math.min

class RadialGradientShaderFactory(@JvmField val selector: Int, @JvmField val colors: IntArray) :
    ShapeDrawable.ShaderFactory() {

    /**
     * Both branches build the same gradient. A 200 by 100 size gives centre (100, 50) and radius
     * 100, while a zero or negative side gives radius 1, since RadialGradient rejects a radius
     * that is not positive.
     */
    override fun resize(h: Int, v: Int): Shader = when (selector) {
        0 -> RadialGradient(
            h * 0.5f,
            v * 0.5f,
            if (h > 0 && v > 0) min(h, v).toFloat() else 1f,
            colors,
            null,
            Shader.TileMode.CLAMP,
        )
        else -> RadialGradient(
            h * 0.5f,
            v * 0.5f,
            if (h > 0 && v > 0) min(h, v).toFloat() else 1f,
            colors,
            null,
            Shader.TileMode.CLAMP,
        )
    }
}
