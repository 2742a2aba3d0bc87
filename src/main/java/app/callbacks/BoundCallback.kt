package app.callbacks

import app.controllers.ConstraintController

/** A callback bound to its arguments; [kind] picks the job. Kind 4: a constraint listener leaves its tracker. */
class BoundCallback(val kind: Int, private val first: Any?, private val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            4 -> {
                val tracker = (first as ConstraintController).tracker
                synchronized(tracker.lock) {
                    tracker.listeners.remove(second)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
