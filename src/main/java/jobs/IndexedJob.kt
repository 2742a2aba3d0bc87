package jobs

import observing.ObserverWrapper
import observing.StateObserver

/**
 * A job picked by its [index], run later on a shared executor. 25: a registration removed from
 * [owner] ([target]) tells its observer, on its own executor, that it ended.
 */
class IndexedJob(
    val index: Int,
    val owner: Any?,
    val target: Any?,
) : Runnable {
    override fun run() {
        val registration = target as ObserverWrapper
        registration.executor.execute { (registration.observer as StateObserver).onRegistrationChanged(false) }
    }
}
