package delegate

import row.RowData
import sections.SectionInfo

/** One section of a sectioned list: its header info and its items. */
class SectionEntry(@JvmField val info: SectionInfo, @JvmField var items: List<*>) {
    /** The section's header row, as the grouped adapter reads it: its info. */
    @JvmField
    val header: RowData = info
}
