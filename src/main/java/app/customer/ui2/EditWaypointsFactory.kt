/*
 * Supplies the parts of the edit-waypoints screen, chosen by kind. Kinds 0 and 1 give the two
 * address fields, 2 gives the button text holder, 3 gives the map cell image, and any other kind
 * gives the list of address hints. Each call builds a new object, so callers keep the result
 * rather than invoking again.
 */
package app.customer.ui2

import app.tasks.MultiHolder
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.customer.view.CustomerEditWaypointsActivity
import controls.ButtonTextHolder
import app.tasks2.ViewSwipeList
import sn.com.senexpat.dakar.passager.R
import app.form.EditTextHolder
import app.form.ImageViewWidget

class EditWaypointsFactory(val activity: CustomerEditWaypointsActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        val flag = CustomerEditWaypointsActivity.defaultFlag
        when (kind) {
            0 -> return EditTextHolder(activity, R.id.edit_waypoints_first_address)
            1 -> return EditTextHolder(activity, R.id.edit_waypoints_second_address)
            2 -> return ButtonTextHolder(activity)
            3 -> return ImageViewWidget(activity, R.id.map_cell_item_image)
        }

        // The !! throws if the activity's current layout has no hints list, so this branch needs
        // the activity's content view to be set first.
        val list = activity.findViewById<RecyclerView>(R.id.select_address_hints_list)!!
        // Rows are inflated from select_address_hint_item and their holders are built by
        // ItemViewHolderCreator.
        val holder = MultiHolder(
            R.layout.select_address_hint_item,
            13,
            ItemViewHolderCreator,
        )

        // A vertical, non-reversed list of select_address_hint_item rows built by
        // ItemViewHolderCreator.
        return ViewSwipeList(
            list,
            holder,
            LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false),
            true,
            null,
            48
        )
    }
}
