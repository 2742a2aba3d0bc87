// Stand-in for WorkManager's Processor: it starts the runner of each piece of work once, keeps the
// runners and start tokens by work spec id, and tells its listeners when a run has ended.
package workprocessing

import android.content.Context
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import worker.WorkIdentifier

class WorkProcessor(
    @JvmField val context: Context,
    @JvmField val configuration: Any?,
    @JvmField val taskExecutor: WorkExecutors,
    @JvmField val database: WorkDatabase,
) {
    /** The executors work runs on: d the main thread's, b the dispatcher of the runners' coroutines. */
    class WorkExecutors(@JvmField val d: Executor, @JvmField val b: Any?)

    /** The work database: n runs its body in one transaction and gives back what the body returns. */
    fun interface WorkDatabase {
        fun n(body: Callable<*>): Any?
    }

    /** Told when a piece of work has run, and whether it is to run again. */
    fun interface ExecutionListener {
        fun onExecuted(id: WorkIdentifier, needsReschedule: Boolean)
    }

    @JvmField
    val lock = Any()

    /** The runner of each running piece of work, by work spec id. */
    @JvmField
    val runners = HashMap<String, Any?>()

    /** The start tokens of each running piece of work, by work spec id. */
    @JvmField
    val tokensById = HashMap<String, Any?>()

    @JvmField
    val listeners = ArrayList<ExecutionListener>()

    /** The work specs the processor's database holds, by work spec id, with their tags. */
    @JvmField
    val specs = HashMap<String, workspec.WorkSpec>()

    @JvmField
    val tagsById = HashMap<String, List<String>>()

    fun runnerFor(workSpecId: String): Any? = runners[workSpecId]

    fun removeRunner(workSpecId: String): Any? {
        tokensById.remove(workSpecId)
        return runners.remove(workSpecId)
    }

    /** Stops the work: its runner and tokens are let go of; false when it was not running. */
    fun stopWork(id: WorkIdentifier, reason: Int): Boolean = synchronized(lock) {
        removeRunner(id.workSpecId) != null
    }

    /** Stops work that runs in the foreground; the stand-in does not tell foreground runs apart. */
    fun stopForegroundWork(id: WorkIdentifier, reason: Int): Boolean = stopWork(id, reason)

    companion object {
        const val TAG = "Processor"
    }
}
