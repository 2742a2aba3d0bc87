package notice

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that loads a config screen's notice: the primary one, or the [secondary] one;
 * [kind] 0 loads it, 1 loads it afresh. Launched on the screen's dispatcher.
 */
class LoadingAction(
    private val state: NoticeScreenState,
    private val secondary: Boolean,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { state.loadNotice(secondary, kind == 1) }).startCoroutineUninterceptedOrReturn(completion)
}
