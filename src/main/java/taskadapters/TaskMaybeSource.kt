package taskadapters

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.MaybeOnSubscribe

/**
 * A Play services task as a Maybe's source: the task's result once it succeeds (empty when it has
 * none), or its failure.
 */
class TaskMaybeSource(@JvmField val task: Task<*>) : MaybeOnSubscribe<Any> {
    override fun subscribe(emitter: MaybeEmitter<Any>) {
        task.addOnCompleteListener { done ->
            if (done.isSuccessful) {
                val result = done.result
                if (result != null) emitter.onSuccess(result) else emitter.onComplete()
            } else {
                emitter.onError(done.exception ?: IllegalStateException("The task failed"))
            }
        }
    }
}
