/*
 * Chains tasks through a queue: each one is wrapped so that its finally block submits the next,
 * and the lock guards both the queue and the active slot.
 */
package executors

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs its tasks one after another, in the order given, on the backing executor.
 */
class SerialTaskExecutor(private val backing: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private val lock = Any()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(lock) {
            tasks.add(Runnable {
                try {
                    command.run()
                } finally {
                    scheduleNext()
                }
            })
            // Only an idle executor starts the chain; otherwise a finishing task's finally block
            // reaches this one in turn.
            if (active == null) scheduleNext()
        }
    }

    private fun scheduleNext() {
        synchronized(lock) {
            active = tasks.poll()
            active?.let { backing.execute(it) }
        }
    }
}
