package entries

/**
 * What an entry records: the id it is for, whether it is enabled and its status.
 */
class EntryData(@JvmField val id: Any?, @JvmField val enabled: Boolean, @JvmField val status: Any?)
