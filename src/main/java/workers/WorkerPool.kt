package workers

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A pool of [threads] worker threads that runs the tasks given to it.
 */
class WorkerPool(threads: Int) : Executor {
    private val executor: ExecutorService = Executors.newFixedThreadPool(threads)

    override fun execute(command: Runnable) {
        executor.execute(command)
    }
}
