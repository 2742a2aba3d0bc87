package app.store

/**
 * A store with entries still waiting to be loaded.
 */
interface PendingStore {
    suspend fun loadPending()
}
