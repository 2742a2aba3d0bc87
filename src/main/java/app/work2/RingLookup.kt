package app.work2

/**
 * The location samples' ring and key under the names the sample lookup uses.
 */
typealias CachedLookup = metrics.SampleRecorder
typealias LookupKey = metrics.SampleKey
