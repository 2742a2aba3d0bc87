package items

/**
 * One entry of a list, holding its item.
 */
class ListEntry(@JvmField val item: Any?)
