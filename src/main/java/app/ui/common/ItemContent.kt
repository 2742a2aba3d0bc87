package app.ui.common

/**
 * The content of a lazy list's interval: the item at a position, handed to [itemProvider]. [keys]
 * gives each position's key.
 */
class ItemContent(
    @JvmField val items: List<*>,
    @JvmField val itemProvider: (Any?) -> Any?,
    @JvmField val keys: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = itemProvider(items[index])
}
