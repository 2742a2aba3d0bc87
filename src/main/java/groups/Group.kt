package groups

import listitems.Item

/**
 * One group of a grouped list: its header item and the items under it.
 */
class Group(@JvmField val key: Item, @JvmField val items: List<*>)
