package coroutineimpl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/** Hands a coroutine's uncaught failure to the context's exception handler, else the thread's. */
object ExceptionHandling {
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun handle(error: Throwable, context: CoroutineContext) {
        handleCoroutineException(context, error)
    }
}
