package effects

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A state that observers watch while it is active: the registered [observers], and whether it is
 * [active] (set once an observer is in, cleared when its effect is disposed).
 */
class ObserverHost {
    @JvmField
    val observers = Observers()

    @JvmField
    val active = Flag()

    /** The observers registered, in the order they came. */
    class Observers {
        @JvmField
        val registered = CopyOnWriteArrayList<Any?>()

        fun register(observer: Any?) {
            registered.add(observer)
        }

        fun unregister(observer: Any?) {
            registered.remove(observer)
        }
    }

    /** A flag that can be read and set. */
    class Flag {
        @Volatile
        private var set: Boolean = false

        fun getValue(): Boolean = set

        fun setValue(value: Boolean) {
            set = value
        }
    }
}
