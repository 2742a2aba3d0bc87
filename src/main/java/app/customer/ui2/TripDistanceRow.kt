/*
 * The distance text's visibility also shows or hides its surrounding container, which is looked up
 * once when the row is built.
 */
package app.customer.ui2

import android.view.View
import app.form.PaymentAccountTitleView
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import sn.com.senexpat.dakar.passager.R

class TripDistanceRow(
    activity: CustomerTripInfoActivity,
) : PaymentAccountTitleView(activity, R.id.trip_info_distance, 0) {

    val title: View = activity.findViewById(R.id.trip_info_distance_container)

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        title.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
