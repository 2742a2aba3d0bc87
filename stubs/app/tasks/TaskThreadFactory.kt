// Stand-in for Glide's active-resources thread factory: kind 5 makes the background thread that
// clears collected references.
package app.tasks

import android.os.Process
import java.util.concurrent.ThreadFactory

class TaskThreadFactory(private val kind: Int) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        runnable.run()
    }, "glide-active-resources")
}
