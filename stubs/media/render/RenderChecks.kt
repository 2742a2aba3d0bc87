// Stand-in for CameraX's GL renderer checks: the renderer is in the expected state, and it is used
// on its own thread.
package media.render

import java.util.concurrent.atomic.AtomicBoolean

object RenderChecks {
    @JvmStatic
    fun checkState(state: AtomicBoolean, expected: Boolean) {
        check(state.get() == expected) { if (expected) "OpenGlRenderer is not initialized" else "OpenGlRenderer is already initialized" }
    }

    @JvmStatic
    fun checkOwner(owner: Thread?) {
        check(owner === Thread.currentThread()) { "Method call must be called on the GL thread." }
    }
}
