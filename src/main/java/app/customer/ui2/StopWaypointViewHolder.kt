/*
 * Binds one stop row in a checkable list. It gives the row an item background, wraps the waypoint
 * icon and the address line, and reports its checked state from its own CheckableItem.
 */
package app.customer.ui2

import android.view.View
import ui.adapter.Checkable
import ui.adapter.CheckableItem
import drawable.DrawableUtils
import app.recycler.ListRowHolder
import sn.com.senexpat.dakar.passager.R
import app.stops.StopListView
import app.form.PaymentAccountTitleView

class StopWaypointViewHolder(itemView: View) :
    ListRowHolder(itemView),
    StopListView,
    Checkable {
    /**
     * Each holder owns its own selection state, and isChecked reads only this object, so whatever
     * marks a row as checked must update it here.
     */
    val selectionState: CheckableItem = CheckableItem()
    val waypointIconHolder: WaypointIconViewHolder
    val addressHolder: PaymentAccountTitleView

    init {
        itemView.setBackground(DrawableUtils.itemBackground(itemView.context))
        waypointIconHolder = WaypointIconViewHolder(itemView)
        addressHolder = PaymentAccountTitleView(itemView, R.id.stop_waypoint_address_line, 0)
    }

    override fun isChecked(): Boolean {
        return selectionState.checked
    }
}
