package state

import sessions.SessionKey
import sessions.SessionSource

/**
 * The values a composed screen keeps for its session: where they are restored from, the metadata
 * they came with and the key they are kept under, and the entries registered with the store.
 */
class ComposedSessionValues(
    @JvmField val source: SessionSource,
    @JvmField val metadata: Map<*, *>,
    @JvmField val key: SessionKey,
) {
    /** What is registered with the store; each entry is let go of when it is disposed. */
    class Entries {
        private val items = LinkedHashSet<Any?>()

        fun record(item: Any?) {
            items.add(item)
        }

        fun remove(item: Any?): Boolean = items.remove(item)
    }

    @JvmField
    val entries = Entries()
}
