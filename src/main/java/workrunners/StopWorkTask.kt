package workrunners

import worker.WorkIdentifier
import workprocessing.WorkProcessor

/** Stops a piece of work in the processor; [inForeground] stops it only if it runs in the foreground. */
class StopWorkTask(
    private val processor: WorkProcessor,
    private val id: WorkIdentifier,
    private val inForeground: Boolean,
    private val reason: Int,
) : Runnable {
    override fun run() {
        if (inForeground) {
            processor.stopForegroundWork(id, reason)
        } else {
            processor.stopWork(id, reason)
        }
    }
}
