package sections

import row.RowData

/** Told of what happens on a sectioned list's headers. */
interface HeaderListener {
    /** Shows a section's header row in its view. */
    fun bindHeader(header: RowData, view: HeaderViewHolder)
}
