package items

/** One entry of an item list, known by its key; lists sort their entries by it. */
open class KeyedListEntry(@JvmField val key: String)
