/*
 * Supplies the trips screen's parts by kind. Kind 0 gives the trips list, and any other kind gives
 * the placeholder for an empty list. Each call builds a new object.
 */
package app.customer.ui2

import com.lanviren.taxi.customer.view.CustomerTripsActivity
import app.adapter.EnumAdapter
import app.tasks2.ActivitySwipeList
import app.tasks2.SpacingDecoration
import sn.com.senexpat.dakar.passager.R
import list.items.ListItemType as TripItemType
import widgets.ViewWidget

class TripsListFactory(val activity: CustomerTripsActivity, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val flag = CustomerTripsActivity.defaultFlag

                // The adapter receives every ListItemType entry and the activity's
                // createViewHolder, which builds the rows. The decoration uses the M and L size
                // dimensions.
                return ActivitySwipeList(
                    activity,
                    R.id.trips_trips_list,
                    EnumAdapter(TripItemType.entries.toTypedArray(), activity::createViewHolder),
                    null,
                    SpacingDecoration(activity.resources, R.dimen.size_M, R.dimen.size_L),
                    true
                )
            }

            else -> {
                val flag = CustomerTripsActivity.defaultFlag
                return ViewWidget(activity, R.id.trips_empty_placeholder)
            }
        }
    }
}
