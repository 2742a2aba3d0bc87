// Stand-in for the coroutine block of a future made from a suspend function (minified as q40.i_2):
// launched, it runs the function and completes the completer with its result or its error.
package q40

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class i_2(
    private val block: Function2<Any?, Any?, Any?>,
    private val completer: t4.h_2,
    private val unused: Any?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val done = object : Continuation<Any?> {
            override val context: CoroutineContext
                get() = continuation.context

            override fun resumeWith(result: Result<Any?>) {
                result.onSuccess { completer.set(it) }.onFailure { completer.setException(it) }
                continuation.resumeWith(Result.success(Unit))
            }
        }
        val value = try {
            block.invoke(scope, done)
        } catch (e: Throwable) {
            completer.setException(e)
            throw e
        }
        if (value === COROUTINE_SUSPENDED) {
            return value
        }
        completer.set(value)
        return Unit
    }
}
