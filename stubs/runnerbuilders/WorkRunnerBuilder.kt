// Stand-in for WorkManager's WorkerWrapper.Builder: what a work runner is built from.
package runnerbuilders

import android.content.Context
import workprocessing.WorkProcessor
import workspec.WorkSpec

class WorkRunnerBuilder(
    @JvmField val context: Context,
    @JvmField val configuration: Any?,
    @JvmField val taskExecutor: WorkProcessor.WorkExecutors,
    @JvmField val processor: WorkProcessor,
    @JvmField val database: WorkProcessor.WorkDatabase,
    @JvmField val workSpec: WorkSpec,
    @JvmField val tags: List<String>,
)
