package refresh

/**
 * Something that can be loaded again.
 */
fun interface Refreshable {
    fun refresh()
}
