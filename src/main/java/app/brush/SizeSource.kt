package app.brush

import android.graphics.Shader
import app.view.ValueHolder

/**
 * A brush that draws at the size it is laid out with: [sizeState] holds the current size (a
 * packed Size2), and [shaderFactory] makes the shader for a size.
 */
class SizeSource(
    @JvmField val sizeState: ValueHolder,
    @JvmField val shaderFactory: ShaderFactory,
) {
    /** Makes a brush's shader for a packed size. */
    fun interface ShaderFactory {
        fun create(packedSize: Long): Shader?
    }
}
