package delegate

import row.RowData
import row.RowPosition

/** Holds a sectioned list's sections, in order; the kind tells which list it serves. */
class HeaderHolder(@JvmField val kind: Int) {
    @JvmField
    val entries = ArrayList<SectionEntry>()

    /** The sections, under the name the list's adapter reads them by. */
    val sections: ArrayList<SectionEntry>
        get() = entries

    /** The sections, under the name the grouped adapter reads them by: the same list. */
    @JvmField
    val groups: ArrayList<SectionEntry> = entries

    /** Where the list reports what goes wrong while it reads its sections (an ErrorReporter). */
    @JvmField
    var attachment: Any? = app.reporting.ErrorReporter(logging.Logger2.forClass(HeaderHolder::class.java), 0)

    /** The child row at a position: the position's item within its section's items. */
    fun findRow(position: RowPosition): RowData = entries[position.section].items[position.item] as RowData

    companion object {
        /** The row type of a section's header. */
        const val TYPE_HEADER = 0

        /** The row type of a section's item. */
        const val TYPE_ITEM = 1

        /** The view type of the row at [position]: a section starts with its header row. */
        @JvmStatic
        fun viewTypeAt(sections: HeaderHolder, position: Int): Int {
            var row = 0
            for (section in sections.groups) {
                val size = section.items.size + 1
                if (position == row) return TYPE_HEADER
                if (position < row + size) return TYPE_ITEM
                row += size
            }
            return TYPE_HEADER
        }
    }
}
