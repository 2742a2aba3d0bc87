package swipeui

/**
 * The items a swipe list shows, and the list listening to their changes.
 */
class ItemListHolder {
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    @JvmField
    var listener: Any? = null
}
