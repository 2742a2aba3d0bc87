package app.config2.values

import reactive.Publisher

/**
 * Where the app reads its remote config values (ConfigStore names it ConfigSource, beside the enum
 * that tells where a value came from): how often they are fetched, the stream of their state, and
 * all of them by key. The remote config fetcher reads its main and reserve configs through it too.
 */
interface ConfigSource {
    /** The fetch interval in seconds; -1 for none. */
    val fetchInterval: Long

    val state: Publisher

    /** When the values were last fetched, in milliseconds; 0 before the first fetch. */
    fun getLastFetchTime(): Long

    fun getAll(): Map<*, *>
}
