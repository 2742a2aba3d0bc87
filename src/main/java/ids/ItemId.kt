package ids

/**
 * The id of a map or list item.
 */
data class ItemId(@JvmField val value: Long)
