/*
 * Wraps the trip-info cost list container and ties the expander arrow and the expander's
 * clickability to its visibility.
 */
package app.customer.ui2

import android.view.View
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import app.form.BaseViewHolder
import sn.com.senexpat.dakar.passager.R

class TripInfoCostHolder(activity: CustomerTripInfoActivity) : BaseViewHolder(activity, R.id.trip_info_cost_list_container) {
    val costExpander = activity.findViewById<View>(R.id.trip_info_cost_expander)
    val costExpanderArrow = activity.findViewById<View>(R.id.trip_info_cost_expander_arrow)

    /**
     * Hiding the list also removes the arrow with GONE and makes the expander non-clickable;
     * showing it restores both.
     */
    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        costExpanderArrow.visibility = when (isVisible) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        costExpander.isClickable = isVisible
    }
}
