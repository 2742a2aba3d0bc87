// Stand-in for WorkManager's WorkerWrapper: runs one piece of work, once, and tells whether it is
// to run again. No worker classes are registered here, so a run ends as soon as it starts.
package workprocessing

import runnerbuilders.WorkRunnerBuilder

class WorkRunner(builder: WorkRunnerBuilder) {
    @JvmField val workSpec = builder.workSpec
    @JvmField val taskExecutor = builder.taskExecutor
    @JvmField val tags = builder.tags
    @Volatile
    @JvmField
    var finished = false

    /** Runs the work; true when it is to be rescheduled. */
    suspend fun launch(): Boolean {
        finished = true
        return false
    }
}
