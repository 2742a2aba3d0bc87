package scroll

import effects.ListenerHost
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The effect started, undispatched, when a scrolling host is set up: it tells each listener the
 * host holds (each a `() -> Unit`) that scrolling may have changed.
 */
class ScrollEffect(
    private val host: ListenerHost,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { notifyListeners() }).startCoroutineUninterceptedOrReturn(completion)

    private fun notifyListeners() {
        for (listener in ArrayList(host.listeners)) {
            @Suppress("UNCHECKED_CAST")
            (listener as () -> Unit).invoke()
        }
    }
}
