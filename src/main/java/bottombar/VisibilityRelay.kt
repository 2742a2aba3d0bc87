package bottombar

import app.dispatch10.Callback

/** Tells [callback] that the bottom bar is shown ([kind] 0: true) or hidden ([kind] 1: false). */
class VisibilityRelay(private val callback: Callback, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> callback.accept(true)
            1 -> callback.accept(false)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
