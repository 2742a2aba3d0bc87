package app.input

import kotlinx.coroutines.flow.MutableSharedFlow

/** A node that takes input events through its [eventBus] and keeps the last one. */
class InputNode {
    @JvmField
    val eventBus = EventBus()

    @JvmField
    var lastEvent: Any? = null

    fun onEvent(event: Any?) {
        lastEvent = event
    }

    class EventBus {
        @JvmField
        val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)
    }
}
