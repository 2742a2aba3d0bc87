package observing

import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One registration of an observer: the executor it is told on, and whether it is still active.
 * A replaced or removed registration is marked inactive and delivers nothing more.
 */
class ObserverWrapper(
    @JvmField val executor: Executor,
    @JvmField val observer: Any,
) {
    @JvmField
    val active = AtomicBoolean(true)
}
