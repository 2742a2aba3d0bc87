package support

import observing.ObserverWrapper
import observing.StateObserver

/**
 * A job run later on a shared executor with the arguments it was given; [kind] picks it.
 * 16: the handover of an observer's registration of [owner]: the replaced one ([first], if any)
 * is told it ended, the new one ([second]) that it started, while it is still active.
 */
class ArgsRunnable(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Runnable {
    override fun run() {
        val previous = first as ObserverWrapper?
        previous?.executor?.execute { (previous.observer as StateObserver).onRegistrationChanged(false) }
        val next = second as ObserverWrapper
        next.executor.execute {
            if (next.active.get()) (next.observer as StateObserver).onRegistrationChanged(true)
        }
    }
}
