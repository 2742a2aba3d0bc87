package app.config2.values

import streams.Publisher

/**
 * Where the app reads its remote config values (ConfigStore names it ConfigSource, beside the enum
 * that tells where a value came from): how often they are fetched, the stream of their state, and
 * all of them by key.
 */
interface ConfigSource {
    /** The fetch interval in seconds; -1 for none. */
    val fetchInterval: Long

    val state: Publisher

    fun getAll(): Map<*, *>
}
