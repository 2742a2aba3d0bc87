package listing

import lists.GroupedListScreen

/** The screen of a list presenter: the list of its items, which also keeps the selected position. */
class GroupedListHolder(@JvmField val items: GroupedListScreen.GroupedList)
