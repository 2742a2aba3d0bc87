package app.lists

/** Keeps the items of a list, each of which can be asked to refresh itself. */
class ListHolder {
    /** An item that reloads what it shows when asked. */
    fun interface Item {
        fun refresh()
    }

    @JvmField
    val items: MutableList<Item> = ArrayList()
}
