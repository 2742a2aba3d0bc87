package items

/**
 * One entry of a list, holding its item.
 */
class ItemListEntry(@JvmField val item: Any?)
