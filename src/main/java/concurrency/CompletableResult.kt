package concurrency

import kotlinx.coroutines.CompletableDeferred

/**
 * A result completed once, awaited by whoever needs it.
 */
class CompletableResult<T> {
    private val deferred = CompletableDeferred<T>()

    /** Completes with [value]; false when it was already complete. */
    fun complete(value: T): Boolean = deferred.complete(value)

    suspend fun await(): T = deferred.await()
}
