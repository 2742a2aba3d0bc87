/*
 * Turns an index into one widget of the edit-stops screen, looked up by view id in the given
 * activity. The result is typed Any, so the caller has to cast it to the type it expects, and each
 * invocation constructs a fresh widget.
 */
package app.customer.ui2

import com.lanviren.taxi.customer.view.CustomerEditStopsActivity
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.swipe.ViewTypeItem
import app.tasks2.SpacingDecoration
import app.tasks2.HolderSwipeList as ViewSwipeList
import sn.com.senexpat.dakar.passager.R

// Builds the edit-stops screen widget selected by index.
class EditStopsViewFactory(private val activity: CustomerEditStopsActivity, private val index: Int) : () -> Any {
    override operator fun invoke(): Any {
        // Only 0, 1 and 2 are matched; every other index, negative or large, yields the empty-list
        // placeholder.
        when (index) {
            0 -> {
                return TextViewWidget(activity, R.id.edit_stops_add_stop)
            }
            1 -> {
                return TextViewWidget(activity, R.id.edit_stops_done)
            }
            2 -> {
                // The stop list has hasFixedSize off and spacing from the activity's resources;
                // apply then sets animateChanges to false on the same object before it is
                // returned.
                return ViewSwipeList<StopCellHolder>(activity, R.id.edit_stops_stops_list, ViewTypeItem(R.layout.stop_waypoint_item, R.drawable.edit_stops_item_remove_background, StopCellHolderCreator), hasFixedSize = false, itemDecoration = SpacingDecoration(activity.resources)).apply {
                    animateChanges = false
                }
            }
            else -> {
                return PaymentAccountTitleView(activity, R.id.edit_stops_empty_list_placeholder)
            }
        }
    }
}
