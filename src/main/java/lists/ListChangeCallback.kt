package lists

/**
 * Told of each change to a list, by position and count; changed and inserted items also say where
 * in the new list they come from.
 */
interface ListChangeCallback {
    fun onItemsChanged(position: Int, count: Int, fromPosition: Int)

    fun onItemsRemoved(position: Int, count: Int)

    fun onItemsInserted(position: Int, count: Int, fromPosition: Int)
}
