// Stand-in for kotlinx.coroutines' main dispatcher (minified as rb0.d_2): dispatches on the
// delegate it is given (kotlinx.coroutines' own main dispatcher).
package rb0

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.MainCoroutineDispatcher

open class d_2(@JvmField val delegate: MainCoroutineDispatcher) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = delegate.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = delegate.dispatch(context, block)
}
