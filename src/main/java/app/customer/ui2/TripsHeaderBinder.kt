package app.customer.ui2

import list.items.TripsHeader
import row.RowData
import sections.HeaderListener
import sections.HeaderViewHolder
import util.Strings

/** The trips list's header binder: a section's header shows its title, saved (1) or recent (2) trips. */
class TripsHeaderBinder(private val strings: Strings) : HeaderListener {
    override fun bindHeader(header: RowData, view: HeaderViewHolder) {
        (view as TripsHeaderViewHolder).headerView.setText(
            if ((header as TripsHeader).key == 1) strings.savedTripsHeader() else strings.recentTripsHeader()
        )
    }
}
