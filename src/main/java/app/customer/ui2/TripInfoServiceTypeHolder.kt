/*
 * A service-type text row on the trip-info screen whose separate title view is shown and hidden
 * along with it.
 */
package app.customer.ui2

import android.view.View
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import app.form.PaymentAccountTitleView
import sn.com.senexpat.dakar.passager.R

class TripInfoServiceTypeHolder(activity: CustomerTripInfoActivity) : PaymentAccountTitleView(activity, R.id.trip_info_service_type) {
    val title: View = activity.findViewById<View>(R.id.trip_info_service_type_title)

    /**
     * The title uses GONE when hidden, so it also gives up its layout space rather than leaving a
     * gap.
     */
    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        title.visibility = when (isVisible) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }
}
