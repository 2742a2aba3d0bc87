// Stand-in for Crashlytics' controller: its worker queue (tasks run one after another on an
// executor), the crash reports it has recorded (kept in memory; nothing is sent) and the signal
// that the send-reports decision was made.
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class CrashController {
    @JvmField
    val workers = Workers()

    @JvmField
    val reports = Reports()

    @JvmField
    val reportActionProvided = TaskCompletionSource<Void?>()

    /** The controller's worker queues; common runs its general work. */
    class Workers {
        @JvmField
        val common = WorkerQueue(Executors.newSingleThreadExecutor())
    }

    /** Tasks chained one after another on the executor: each new one starts after the tail. */
    class WorkerQueue(@JvmField val executor: Executor) {
        @JvmField
        val lock = Any()

        @JvmField
        var tail: Task<Any?> = Tasks.forResult(null)
    }

    /** A crash: when it happened, on which thread, and the failure. */
    class Report(@JvmField val timestamp: Long, @JvmField val threadName: String, @JvmField val error: Throwable?)

    /** The recorded crash reports; sending keeps them here, as there is no crash service. */
    class Reports {
        @JvmField
        val recorded: MutableList<Report> = ArrayList()

        @JvmField
        var prepared = false

        @Synchronized
        fun record(report: Report) {
            recorded.add(report)
        }

        /** With no crash service, the reports stay recorded here: nothing leaves the device. */
        fun send(settings: Any?, executor: Executor) {
            prepared = false
        }

        /** Sends on a worker queue's executor (as send). */
        fun send(settings: Any?, queue: WorkerQueue) = send(settings, queue.executor)
    }

    companion object {
        /** Marks the recorded reports ready to be sent. */
        @JvmStatic
        fun prepareReports(controller: CrashController) {
            controller.reports.prepared = true
        }
    }
}
