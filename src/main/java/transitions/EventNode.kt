package transitions

/**
 * A node of the screen's event tree: it takes each event dispatched to it.
 */
fun interface EventNode {
    fun dispatch(event: Any)
}
