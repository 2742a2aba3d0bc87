package tracking

import kotlinx.coroutines.CoroutineScope

/**
 * What a trip status job calls back when it ends: the scope the job runs in (cancelled with it)
 * and the handler told the error it ended with, or null.
 */
class TripStatusCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val onDone: (Throwable?) -> Unit,
) {
    operator fun invoke(error: Throwable?) {
        onDone(error)
    }
}
