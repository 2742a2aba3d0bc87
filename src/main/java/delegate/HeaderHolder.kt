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
}
