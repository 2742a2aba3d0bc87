package app.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Forwards a finished task to a single's emitter: its result on success, else its exception.
 */
class CompleteListener(@JvmField val emitter: n70.c_2<Any?>, @JvmField val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            emitter.onSuccess(task.result)
        } else {
            emitter.onError(task.exception)
        }
    }
}
