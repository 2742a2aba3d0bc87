package factories

/**
 * The content type of a lazy list's item at an index, for the items of [items] added without a
 * type of their own: the item is looked up (a position out of range fails) and the type is none,
 * so every item of the interval shares one. [kind] is the list builder's tag for it.
 */
class IndexedItemFactory(@JvmField val items: List<*>, @JvmField val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
