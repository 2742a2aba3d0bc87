// Stand-in for Compose runtime's Recomposer (minified as h2.w1_2): its lock, its state, the snapshot
// invalidations it has yet to apply and the work continuation it resumes when there is work.
package h2

import kotlinx.coroutines.flow.MutableStateFlow

class w1_2 {
    /** The snapshot invalidations not yet applied. */
    class Invalidations {
        @JvmField
        val elements = LinkedHashSet<Any?>()

        fun a(element: Any?) {
            elements.add(element)
        }
    }

    /** The recomposer's lock. */
    @JvmField
    val b = Any()

    @JvmField
    val t = MutableStateFlow(s1_2.Inactive)

    @JvmField
    val g = Invalidations()

    /** The continuation of the work loop while it waits for work. */
    @JvmField
    var workContinuation: Any? = null

    /**
     * Derives the state under the lock: with invalidations pending the state becomes PendingWork and
     * the waiting work continuation, if any, is handed back (once) to be resumed.
     */
    fun w(): Any? {
        if (g.elements.isEmpty() || t.value < s1_2.Idle) {
            return null
        }
        t.value = s1_2.PendingWork
        val continuation = workContinuation
        workContinuation = null
        return continuation
    }
}
