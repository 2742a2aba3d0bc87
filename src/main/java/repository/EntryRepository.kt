package repository

import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The entries kept for each user id. [registry] holds them and tells of each change on its
 * updates.
 */
class EntryRepository {
    class Registry {
        @JvmField
        val entries = LinkedHashMap<String, List<Any?>>()

        @JvmField
        val updates: PublishSubject<List<Any?>> = PublishSubject.create()
    }

    @JvmField
    val registry = Registry()

    /** The entries kept for the user; none when nothing was kept. */
    fun getEntries(uid: String): List<Any?> = registry.entries[uid] ?: emptyList()
}
