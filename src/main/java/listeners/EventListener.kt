package listeners

import app.install.TaggedWrapper
import events.EventBus
import java.util.function.Consumer

/**
 * Listens on an event bus for a wrapper (kind 1: each event that comes is kept in the wrapper's
 * registry under its class, replacing the one before).
 */
class EventListener(@JvmField val kind: Int, @JvmField val wrapper: TaggedWrapper, @JvmField val events: EventBus) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(event: Any?) {
        if (event != null) {
            (wrapper.target as MutableMap<Any?, Any?>)[event.javaClass] = event
        }
    }
}
