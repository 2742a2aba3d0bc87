package text.contextmenu

/**
 * A resource that a context menu holds while it is open, closed when the menu goes.
 */
fun interface ClosableResource {
    fun close()
}
