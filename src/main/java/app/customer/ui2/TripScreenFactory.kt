/*
 * Supplies the parts of the trip screen, one per call, chosen by kind. The parts are widgets bound
 * by view id, ready-made views from the activity's trip views, the map fragment, and the
 * navigation bar height as a number. Any kind above 17 yields an SosButton.
 */
package app.customer.ui2

import android.view.View
import android.widget.ImageButton
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.customer.view.CustomerTripActivity
import sn.com.senexpat.dakar.passager.R
import app.form.BaseViewHolder
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget

class TripScreenFactory(
    val activity: CustomerTripActivity,
    val kind: Int,
) : () -> Any? {

    /**
     * The return type is Any? because the cases differ in type, from widgets to raw Views and an
     * Int, and findViewById can return null.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ActivityNoOpHolder(activity, R.id.trip_info_my_location)
        1 -> TextViewWidget(activity, R.id.trip_call_on_map)
        2 -> MessageButton(activity, R.id.trip_message_on_map)
        3 -> BaseViewHolder(activity, R.id.order_creating_progress_container)
        4 -> PaymentAccountTitleView(activity, R.id.order_creating_progress_status)
        5 -> TextViewWidget(activity, R.id.order_creating_progress_cancel_button)
        6 -> TripInfoStatusView(activity)
        7 -> {
            val sizer = activity.navigationSizer
            // Reading tripSheetLazy.value creates the sheet view if it does not yet exist. The
            // cast throws if that value is not a View.
            val view = activity.tripSheetLazy.value as View
            TripInfoBottomSheet(activity, sizer, view)
        }
        // Returns a number, not a widget: the navigation bar height computed from the activity's
        // resources.
        8 -> activity.navigationSizer.getNavigationBarHeight(activity.resources)
        9 -> BaseViewHolder(activity, R.id.trip_info_side_menu_button)
        10 -> activity.findViewById<View>(R.id.progress_bar_container)
        11 -> activity.tripViews().driverInfoContainer
        12 -> activity.tripViews().tipsInfoContainer
        13 -> activity.tripViews().addCardContainer
        14 -> activity.tripViews().destinationContainer
        15 -> activity.findViewById<ImageButton>(R.id.trip_info_side_menu_button)
        16 -> activity.findViewById<View>(R.id.trip_sheet_fade_view)
        // Throws a ClassCastException if the fragment found under R.id.map_fragment is missing or
        // is not a BaseMapFragment.
        17 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
        else -> SosButton(activity)
    }
}
