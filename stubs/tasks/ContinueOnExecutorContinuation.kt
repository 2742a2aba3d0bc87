// Stand-in for Crashlytics' queue continuation (kind 10): after the previous task, whatever its
// outcome, the next task is the one the callable gives.
package tasks

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.util.concurrent.Callable

class ContinueOnExecutorContinuation(
    @JvmField val callable: Callable<Task<Any?>>,
    @JvmField val kind: Int,
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> = callable.call()
}
