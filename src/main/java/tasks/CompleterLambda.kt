package tasks

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * A future resolver picked by kind. Kind 25 completes the future with a deferred's outcome: its
 * value, or the exception that it failed or was cancelled with.
 */
class CompleterLambda(@JvmField val first: Any?, @JvmField val kind: Int) : t4.i_2 {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun e(completer: t4.h_2): Any? {
        val deferred = first as Deferred<*>
        deferred.invokeOnCompletion { cause ->
            if (cause != null) {
                completer.setException(cause)
            } else {
                completer.set(deferred.getCompleted())
            }
        }
        return "Deferred.asListenableFuture"
    }
}
