package settings

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The app's settings: a preferences [store] that edits are applied to one at a time. */
class SettingsRepository(@JvmField val store: Store = Store()) {

    /** Holds the stored preferences; an update replaces them with what its transform makes of them. */
    class Store {
        private val lock = Mutex()

        @Volatile
        var preferences: Map<Any?, Any?> = emptyMap()
            private set

        /** Applies [transform] to the stored preferences, keeps and returns the result. */
        suspend fun update(transform: suspend (Map<Any?, Any?>) -> Map<Any?, Any?>): Map<Any?, Any?> =
            lock.withLock {
                val updated = transform(preferences)
                preferences = updated
                updated
            }
    }
}
