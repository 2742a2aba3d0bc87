// Stand-in for the Google Pay launcher's load block: gives the wallet task that asks for payment
// data. No wallet pays here, so the task is a cancelled one.
package googlepay

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TaskLambda(
    @JvmField val activity: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Task<*> {
    override suspend fun invoke(scope: CoroutineScope): Task<*> = Tasks.forCanceled<Any>()
}
