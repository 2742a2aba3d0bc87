package sections

import row.RowData

/**
 * What a list section's header shows; each kind of sectioned list has its own. It is the section's
 * header row, whose kind picks the header view.
 */
interface SectionInfo : RowData
