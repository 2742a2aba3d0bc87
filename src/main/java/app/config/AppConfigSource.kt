package app.config

import subjects.ValueSubject

/**
 * The app's configuration as the trip screen reads it from the server: its repository, whose
 * cache's store keeps the trips that wait for the user's rating, as a stream.
 */
class AppConfigSource(@JvmField val repository: Repository) {
    class Repository(@JvmField val cache: Cache)

    class Cache(@JvmField val store: PendingRatingsStore)

    class PendingRatingsStore {
        @JvmField
        val pendingRatings: ValueSubject<Any> = ValueSubject.create()
    }
}
