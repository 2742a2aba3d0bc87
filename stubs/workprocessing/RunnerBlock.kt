// Stand-in for the coroutine body that WorkManager's processor runs a work runner in (kind 1:
// launch the runner and give back whether to reschedule).
package workprocessing

class RunnerBlock(@JvmField val runner: WorkRunner, @JvmField val continuation: Any?, @JvmField val kind: Int) {
    suspend fun run(): Any? = runner.launch()
}
