package app.loader

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a load's outcome to its controller, run on the controller's main context: kind 6 a result,
 * any other kind a failure.
 */
class LoadDelivery(
    private val controller: LoadController,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) {
            controller.error = null
            controller.result = value
        } else {
            controller.result = null
            controller.error = value as Throwable
        }
    }
}
