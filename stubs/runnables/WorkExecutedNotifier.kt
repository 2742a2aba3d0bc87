// Stand-in for WorkManager's small runnables, picked by kind. Kind 25 tells the processor's
// listeners that the work has run and is not to be rescheduled.
package runnables

import worker.WorkIdentifier
import workprocessing.WorkProcessor

class WorkExecutedNotifier(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            25 -> {
                val processor = first as WorkProcessor
                val id = second as WorkIdentifier
                synchronized(processor.lock) {
                    for (listener in processor.listeners) {
                        listener.onExecuted(id, false)
                    }
                }
            }
            else -> throw IllegalStateException("WorkExecutedNotifier kind $kind")
        }
    }
}
