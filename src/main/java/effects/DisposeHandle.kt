package effects

import android.content.ComponentCallbacks
import android.content.Context
import runtime.Forwarder
import state.ComposedSessionValues

/**
 * What an effect leaves behind to undo its registration: [dispose] takes [target] back out of
 * [host]. The kind says where it was registered: 0 an observer host's observers, 1 a listener
 * host's children, 2 and 3 its listeners, 4 a session store's entries, 5 a forwarder, 6 and 7 the
 * application's component callbacks.
 */
class DisposeHandle(@JvmField val kind: Int, @JvmField val host: Any?, @JvmField val target: Any?) {
    fun dispose() {
        when (kind) {
            0 -> {
                val stateLive = host as ObserverHost
                stateLive.active.setValue(false)
                stateLive.observers.unregister(target)
            }
            1 -> (host as ListenerHost).children.remove(target)
            2, 3 -> (host as ListenerHost).listeners.remove(target)
            4 -> (host as ComposedSessionValues).entries.remove(target)
            5 -> (host as Forwarder).remove(target)
            else -> (host as Context).applicationContext.unregisterComponentCallbacks(target as ComponentCallbacks)
        }
    }
}
