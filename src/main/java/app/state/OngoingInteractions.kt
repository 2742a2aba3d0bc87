package app.state

/**
 * The interactions of a component still going on: an event that starts one is kept until the
 * event that ends it names it as its origin.
 */
class OngoingInteractions {
    @JvmField
    val items = ArrayList<Any?>()

    fun add(item: Any?) {
        items.add(item)
    }

    fun remove(item: Any?) {
        items.remove(item)
    }
}
