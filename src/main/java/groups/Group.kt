package groups

import listitems.GroupHeaderItem

/**
 * One group of a grouped list: its header item and the items under it.
 */
class Group(@JvmField val key: GroupHeaderItem, @JvmField val items: List<*>)
