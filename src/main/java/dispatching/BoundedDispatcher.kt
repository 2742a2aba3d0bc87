package dispatching

import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Runs blocks on another dispatcher with at most [parallelism] of them at once: each worker
 * (analytics.TaskRunnable's kind 14) runs a block, then takes queued ones until none is left.
 */
class BoundedDispatcher(
    @JvmField val dispatcher: CoroutineDispatcher,
    private val parallelism: Int,
) : CoroutineDispatcher() {
    private val queue = ConcurrentLinkedQueue<Runnable>()
    private val workers = AtomicInteger()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        queue.add(block)
        if (workers.incrementAndGet() > parallelism) {
            workers.decrementAndGet()
            return
        }
        val task = pollTask() ?: return
        DispatchHelper.dispatch(dispatcher, this, analytics.TaskRunnable(14, this, task))
    }

    /** The next queued block; null, and one worker fewer, when the queue is empty. */
    fun pollTask(): Runnable? {
        val task = queue.poll()
        if (task == null) {
            workers.decrementAndGet()
        }
        return task
    }
}
