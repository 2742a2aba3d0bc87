// Stand-in for Kotlin's coroutine intrinsics: a suspend block with a receiver made into a
// coroutine not yet started, and its continuation intercepted by the context's dispatcher.
package intrinsics

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

object Coroutines {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun create(receiver: Any?, completion: Continuation<Any?>, block: Function2<*, *, *>): Continuation<Unit> =
        (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)

    @JvmStatic
    fun intercept(continuation: Continuation<Unit>): Continuation<Unit> = continuation.intercepted()
}
