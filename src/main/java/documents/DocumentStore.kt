package documents

import java.util.Optional

/** Keeps the user's documents once loaded; [documents] holds the latest collection, if any. */
class DocumentStore {
    @JvmField
    val documents = Documents()

    /** The latest collection of documents. */
    class Documents {
        @Volatile
        private var current: Collection<*>? = null

        fun value(): Optional<Collection<*>> = Optional.ofNullable(current)

        fun set(documents: Collection<*>?) {
            current = documents
        }
    }
}
