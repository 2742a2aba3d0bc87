package app.sources

/** What a data source is asked to load: a key and how many items. */
class LoadRequest(@JvmField val key: Any?, @JvmField val size: Int)
