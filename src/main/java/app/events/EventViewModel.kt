package app.events

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A screen model that sends its screen one-off events (errors, messages) through [events].
 */
open class EventViewModel {
    @JvmField
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
