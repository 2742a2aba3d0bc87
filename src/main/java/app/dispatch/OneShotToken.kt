package app.dispatch

import java.util.concurrent.atomic.AtomicBoolean

/** Hands the first value dispatched to it to [target]; later values are dropped. */
class OneShotToken(private val target: (Any?) -> Unit) {
    private val used = AtomicBoolean(false)

    fun dispatch(value: Any?): Boolean {
        if (!used.compareAndSet(false, true)) {
            return false
        }
        target(value)
        return true
    }
}
