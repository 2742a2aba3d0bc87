package notice

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext

/**
 * The state of a config screen's notices: what was loaded last ([events]: none yet, the notice, or
 * the failure), the container whose notice failed to load, and the [dispatcher] that loads run on.
 */
class NoticeScreenState(
    @JvmField val dispatcher: CoroutineContext,
    private val loader: suspend (secondary: Boolean, refresh: Boolean) -> Any?,
) : ViewModel() {
    @JvmField var events: Any? = null
    @JvmField var failedContainerId: String? = null

    /** Loads the primary or the [secondary] notice, afresh when [refresh]; a failure is kept as the events. */
    suspend fun loadNotice(secondary: Boolean, refresh: Boolean) {
        events = try {
            loader(secondary, refresh)
        } catch (e: Exception) {
            e
        }
    }

    /** Marks the notice of [containerId] as not loaded. */
    suspend fun showNoticeError(containerId: String) {
        failedContainerId = containerId
    }
}
