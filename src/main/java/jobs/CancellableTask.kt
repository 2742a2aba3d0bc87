package jobs

import java.util.concurrent.CancellationException

/**
 * A running task that can be cancelled, with the cause if there is one.
 */
fun interface CancellableTask {
    fun cancel(cause: CancellationException?)
}
