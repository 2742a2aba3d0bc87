/*
 * Produces the widgets of the trip-total screen on demand. Indexes 0 to 11 each name one view,
 * built against the activity, and any other index gives the select-payment-type button. Callers
 * receive Any and must cast to the type built for their index, so a mismatch fails at the cast.
 */
package app.customer.ui2

import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import app.form.BaseViewHolder
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.tasks.MultiHolder
import app.tasks2.RecyclerListScreen
import sn.com.senexpat.dakar.passager.R

// Builds the trip-total screen widget selected by index.
class TripTotalViewFactory(private val activity: CustomerTripTotalActivity, private val index: Int) : () -> Any {
    override operator fun invoke(): Any {
        // Index 12 and every unmatched value, negatives included, return the select-payment-type
        // button rather than failing.
        when (index) {
            0 -> {
                return TextViewWidget(activity, R.id.trip_total_toolbar_left_button)
            }
            1 -> {
                return ImageViewWidget(activity, R.id.trip_total_payment_type_icon)
            }
            2 -> {
                return PaymentAccountTitleView(activity, R.id.trip_total_payment_type_name)
            }
            3 -> {
                return PaymentAccountTitleView(activity, R.id.trip_total_payment_type_label)
            }
            4 -> {
                return PaymentAccountTitleView(activity, R.id.trip_total_payment_error)
            }
            5 -> {
                return TextViewWidget(activity, R.id.trip_total_pay_by_card_button)
            }
            6 -> {
                return TextViewWidget(activity, R.id.trip_total_change_payment_type_button)
            }
            7 -> {
                // The SOS holder takes the whole activity rather than a view id.
                return SosButtonHolder(activity)
            }
            8 -> {
                return PaymentAccountTitleView(activity, R.id.trip_total_title)
            }
            9 -> {
                return TextStyleResolver(activity, R.id.trip_total_cost, 1)
            }
            10 -> {
                // The payments list pairs the trip-total payment item layout with
                // LocationCellHolderCreator, so each inflated payment row becomes whatever that
                // creator returns.
                return RecyclerListScreen(activity, R.id.trip_total_payments, MultiHolder(R.layout.trip_total_payment_item, 14, LocationCellHolderCreator))
            }
            11 -> {
                // The custom payments container is wrapped only as a plain BaseViewHolder, with no
                // text or image handling of its own.
                return BaseViewHolder(activity, R.id.trip_total_custom_payments_container)
            }
            else -> {
                return TextViewWidget(activity, R.id.select_payment_type)
            }
        }
    }
}
