package listupdates

/**
 * Told of each change to a list, by position and count; changed and inserted rows also say where
 * in the new source list their data starts.
 */
interface ListUpdateListener {
    fun onChanged(position: Int, count: Int, sourceIndex: Int)

    fun onRemoved(position: Int, count: Int)

    fun onInserted(position: Int, count: Int, sourceIndex: Int)
}
