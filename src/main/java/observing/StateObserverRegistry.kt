package observing

import java.util.concurrent.Executor

/** A shared state that observers register with, each told on its own executor. */
interface StateObserverRegistry {
    fun addObserver(callback: Executor, key: StateObserver)

    fun removeObserver(key: StateObserver)
}
