package lists

/** A screen that shows a grouped list: its items and the selected position. */
class GroupedListScreen(@JvmField val list: GroupedList) {
    interface GroupedList {
        fun setItems(items: List<Any?>)

        fun setSelection(position: ListPosition?)
    }
}
