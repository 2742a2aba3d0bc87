/*
 * Builds one binding for the trip info screen, chosen by the kind given at construction. Each
 * invoke call creates a new wrapper over a view found by id in the activity. Kinds 0 to 23 each
 * have their own branch, and any other value falls through to the driver message button. Callers
 * cast the Any result to the type they expect for their kind.
 */
package app.customer.ui2

import androidx.recyclerview.widget.GridLayoutManager
import app.form.BaseViewHolder
import app.form.ImageIndicatorView
import app.form.MapController
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.tasks.MultiHolder
import app.tasks2.ViewSwipeList
import com.google.android.gms.maps.MapView
import com.lanviren.taxi.customer.view.CustomerTripInfoActivity
import kotlin.Function0
import sn.com.senexpat.dakar.passager.R

class TripInfoItemFactory(
    val activity: CustomerTripInfoActivity,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_title)
            }
            1 -> {
                // Kind 1 and the fallback branch both wrap trip_info_driver_message, once as an
                // image indicator and once as a message button.
                ImageIndicatorView(activity, R.id.trip_info_driver_message)
            }
            2 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_order_status)
            }
            3 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_company_name)
            }
            4 -> {
                TextViewWidget(activity, R.id.trip_info_company_phone)
            }
            5 -> {
                TextViewWidget(activity, R.id.trip_info_delete_button)
            }
            6 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_order_notes)
            }
            7 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_order_notes_title)
            }
            8 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_payment_status)
            }
            9 -> {
                // These row and holder kinds take only the activity, with no id passed here.
                TripInfoCostRow(activity)
            }
            10 -> {
                TripInfoCostHolder(activity)
            }
            11 -> {
                TripDurationRow(activity)
            }
            12 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_service_type_in_cost_content)
            }
            13 -> {
                val itemHolderCreator2 = ViewHolderFactory.FACTORY
                // Cost details are laid out as a two-column grid of trip_info_cost_info_item rows
                // built by ViewHolderFactory.FACTORY.
                ViewSwipeList(
                    activity, R.id.trip_info_cost_info_list,
                    MultiHolder(R.layout.trip_info_cost_info_item, 13, itemHolderCreator2), GridLayoutManager(activity, 2),
                    false
                )
            }
            14 -> {
                TripInfoTimeAndDateHolder(activity)
            }
            15 -> {
                TripInfoServiceTypeHolder(activity)
            }
            16 -> {
                val itemHolderCreator3 = ItemHolderCreator2.creator
                // Waypoints use trip_info_waypoints_item rows from ItemHolderCreator2.creator,
                // with no layout manager passed here.
                ViewSwipeList(
                    activity, R.id.trip_info_waypoints_list,
                    MultiHolder(R.layout.trip_info_waypoints_item, 13, itemHolderCreator3)
                )
            }
            17 -> {
                TripDistanceRow(activity)
            }
            18 -> {
                // Fails unless the view under trip_info_card_map is a MapView.
                MapController(activity.findViewById(R.id.trip_info_card_map) as MapView)
            }
            19 -> {
                BaseViewHolder(activity, R.id.trip_info_transfer_info_container)
            }
            20 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_transfer_info_title)
            }
            21 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_driver_name)
            }
            22 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_driver_car_model)
            }
            23 -> {
                PaymentAccountTitleView(activity, R.id.trip_info_driver_car_number)
            }
            else -> {
                MessageButton(activity, R.id.trip_info_driver_message)
            }
        }
    }
}
