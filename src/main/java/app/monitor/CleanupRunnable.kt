package app.monitor

import app.engine.ResourceReference
import app.work2.ClassResolver
import java.lang.ref.ReferenceQueue

/**
 * Kind 12, the only kind built: clears the active resources whose references were collected,
 * waiting on the resolver's reference queue until the thread is interrupted.
 */
class CleanupRunnable(private val resolver: ClassResolver, private val kind: Int) : Runnable {
    override fun run() {
        val queue = resolver.tertiary as ReferenceQueue<*>
        while (!Thread.currentThread().isInterrupted) {
            try {
                val reference = queue.remove() as ResourceReference
                resolver.removeReference(reference)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
            }
        }
    }
}
