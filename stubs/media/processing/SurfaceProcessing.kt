// Stand-in for CameraX's surface processing internals: an output surface of a processor (closed
// when released), the processor with its outputs and renderer, and the OpenGL renderer's
// bookkeeping (initialized state, owning thread, surfaces it draws to).
package media.processing

import android.view.Surface
import java.util.concurrent.atomic.AtomicBoolean

open class RenderOutput : AutoCloseable {
    @Volatile
    @JvmField
    var closed = false

    override fun close() {
        closed = true
    }
}

class SurfaceRenderer {
    @JvmField
    val state = AtomicBoolean(false)

    @JvmField
    var owner: Thread? = null

    @JvmField
    val surfaces = LinkedHashMap<Surface, Any?>()

    fun removeSurface(surface: Surface, release: Boolean) {
        surfaces.remove(surface)
        if (release) {
            surface.release()
        }
    }
}

open class SurfaceProcessor(@JvmField val renderer: SurfaceRenderer) {
    @JvmField
    val outputSurfaces: MutableMap<Any?, Any?> = LinkedHashMap()
}
