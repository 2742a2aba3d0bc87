package listeners

import app.state.StateTracker
import java.util.LinkedList

/**
 * A state tracker that keeps its registered listeners in order of registration, with the current
 * state that a listener added later gets replayed.
 */
abstract class ListenerRegistry : StateTracker(6, false) {
    @JvmField
    var listeners: Any? = LinkedList<Any?>()

    val state: Any?
        get() = secondary
}
