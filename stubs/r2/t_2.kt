// Stand-in for Compose's snapshot state observer (minified as r2.t_2): a runs a notification on
// the observer's executor; b holds the changes applied since the last drain (one set, or a list of
// sets); b() drains them into changed and tells whether any were left to notify of.
package r2

import java.util.concurrent.atomic.AtomicReference

class t_2(@JvmField val a: Function1<Function0<Unit>, Unit>) {
    @JvmField
    val b = AtomicReference<Any?>(null)

    /** The states changed and not yet notified of. */
    @JvmField
    val changed = LinkedHashSet<Any?>()

    /** What is told of the changed states when a notification runs. */
    @JvmField
    var onChanged: Function1<Set<Any?>, Unit>? = null

    fun b(): Boolean {
        val pending = b.getAndSet(null)
        synchronized(changed) {
            when (pending) {
                is Set<*> -> changed.addAll(pending)
                is List<*> -> pending.forEach { changed.addAll(it as Set<*>) }
            }
            return changed.isNotEmpty()
        }
    }
}
