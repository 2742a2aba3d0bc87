// Stand-in for Crashlytics' fatal-event writer: records the crash (time, thread, failure) with the
// controller; the task it gives ends when the report is recorded.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable

class UncaughtExceptionCallable(
    @JvmField val controller: CrashController,
    @JvmField val timestamp: Long,
    @JvmField val error: Throwable?,
    @JvmField val thread: Thread,
    @JvmField val settingsProvider: Any?,
) : Callable<Task<Any?>> {
    override fun call(): Task<Any?> {
        controller.reports.record(CrashController.Report(timestamp, thread.name, error))
        return Tasks.forResult(null)
    }
}
