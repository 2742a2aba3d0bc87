/*
 * A trip-info row that shows the trip duration and keeps its surrounding container's visibility
 * matched to the field's. Hiding the row collapses the container as well.
 */
package app.customer.ui2

import android.view.View
import app.form.PaymentAccountTitleView
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import sn.com.senexpat.dakar.passager.R

class TripDurationRow(activity: CustomerTripInfoActivity) : PaymentAccountTitleView(
        activity,
        R.id.trip_info_duration,
        0
    ) {
        val durationContainer: View = activity.findViewById(R.id.trip_info_duration_container)

        /**
         * The container follows the field; a hidden row is GONE and takes no
         * space.
         */
        override fun setVisible(visible: Boolean) {
            // The base class updates the field first, then the container is updated to match.
            super.setVisible(visible)
            val view = durationContainer
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
