/*
 * Row holder for the trips list header, marked as a HeaderListEntry, that binds its title view
 * once on construction.
 */
package app.customer.ui2

import android.view.View
import app.form.PaymentAccountTitleView
import app.recycler.ListRowHolder
import list.items.HeaderListEntry
import sn.com.senexpat.dakar.passager.R

class TripsHeaderViewHolder(itemView : View) : ListRowHolder(itemView), HeaderListEntry {
    val headerView = PaymentAccountTitleView(itemView, R.id.trips_list_header, 0)
}
