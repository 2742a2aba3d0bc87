package notice

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that shows, on a config screen, that the notice of container [containerId] could
 * not be loaded.
 */
class ErrorAction(
    private val containerId: String,
    private val state: NoticeScreenState,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { state.showNoticeError(containerId) }).startCoroutineUninterceptedOrReturn(completion)
}
