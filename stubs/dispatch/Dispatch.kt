// Stand-in for kotlinx's resumeCancellableWith: resumes a coroutine's continuation with a value.
package dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

object Dispatch {
    @JvmStatic
    fun <T> resumeCancellable(continuation: Continuation<T>, value: T) {
        continuation.resume(value)
    }
}
