// Stand-in for Compose's scrollable modifier node: its nested-scroll dispatcher (whose
// scopeProvider gives the coroutine scope of the attached nested scroll) and the fling it runs.
package gestures

import kotlinx.coroutines.CoroutineScope

class ScrollableNode(@JvmField val nestedDispatcher: NestedDispatcher, private val fling: suspend (Long) -> Unit) {

    suspend fun fling(velocity: Long) = fling.invoke(velocity)

    class NestedDispatcher(@JvmField val scopeProvider: Function0<CoroutineScope?>)
}
