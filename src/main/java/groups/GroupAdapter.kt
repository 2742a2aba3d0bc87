package groups

/**
 * The groups of a grouped list, in order. Each group shows as its header row followed by its
 * items.
 */
class GroupAdapter {
    @JvmField
    val groups = ArrayList<Any?>()

    companion object {
        /** The row type of a group header. */
        const val TYPE_HEADER = 0

        /** The row type of a group's item. */
        const val TYPE_ITEM = 1

        /**
         * The view type of the group at [position]: a group starts with its header row.
         */
        @JvmStatic
        fun viewTypeAt(adapter: GroupAdapter, position: Int): Int {
            var row = 0
            for (group in adapter.groups) {
                val size = (group as Group).items.size + 1
                if (position == row) return TYPE_HEADER
                if (position < row + size) return TYPE_ITEM
                row += size
            }
            return TYPE_HEADER
        }
    }
}
