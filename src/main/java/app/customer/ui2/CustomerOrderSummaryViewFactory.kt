/*
 * Builds one object for the order summary screen of a CustomerOrderSummaryActivity, selected by
 * the index given at construction. The results are of mixed kinds: widget wrappers, plain Views,
 * the map fragment and custom row holders, so each caller must cast to the type its index yields.
 * Some cases read lazily created views from the activity, which forces their creation on first
 * use. Indexes 0 to 21 are mapped, and any other value returns the destination divider view.
 */
package app.customer.ui2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.form.BackButtonBinding
import app.form.ImageViewWidget
import app.form.MessageButton
import app.form.PaymentAccountTitleView
import app.form.TextViewWidget
import app.tasks.MultiHolder
import app.tasks2.ViewSwipeList
import com.lanviren.taxi.android.presentation.BaseMapFragment
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import sn.com.senexpat.dakar.passager.R

class CustomerOrderSummaryViewFactory (
    private val activity : CustomerOrderSummaryActivity,
    private val index : Int
) : () -> Any? {
    override fun invoke() : Any? {
        val x = index
        val activity1 = activity
        when (x) {
            // Pairs a MessageButton for the back button with the handler supplied by the activity.
            0 -> return BackButtonBinding (
                MessageButton(
                    activity1,
                    R.id.order_summary_back_button,
                    0,
                    0,
                ),
                activity1.backHandler(),
            )

            1 -> return StyledTextRow (
                activity1,
                R.id.order_summary_payment_type_hint,
                0,
            )

            2 -> return MessageButton(
                activity1,
                R.id.order_summary_toolbar_right_button,
            )

            3 -> return TextViewWidget (
                activity1,
                R.id.order_summary_set_pickup,
            )

            4 -> return PaymentAccountTitleView (
                activity1,
                R.id.order_summary_transaction_fee_hint,
            )

            // The cast fails if no fragment with this id exists or if it is not a BaseMapFragment,
            // so the map fragment must be attached before this index is invoked.
            5 -> return activity1.supportFragmentManager.findFragmentById(R.id.map_fragment) as BaseMapFragment
            6 -> return ActivityNoOpHolderC (
                activity1,
                R.id.order_summary_my_location,
            )

            7 -> return activity1.findViewById<View>(R.id.order_summary_pickup)
            8 -> return PickupAddressHolder (
                activity1,
                activity1.summaryContentView,
            )

            9 -> return OrderSummaryStopRow(activity1)
            10 -> return activity1.findViewById<View>(R.id.order_summary_set_destination)
            11 -> return TextViewWidget (
                activity1,
                R.id.order_summary_add_stop_on_destination,
            )

            // Reading value creates the lazy set-destination view if it does not exist yet. The
            // cast fails if that value is not a View.
            12 -> return DestinationTextHolder (
                activity1,
                activity1.summarySetDestinationViewLazy.value as View,
            )

            13 -> return activity1.findViewById<View>(R.id.order_summary_destination)
            14 -> return OrderSummaryStopRow(
                activity1,
                activity1.summaryDestinationViewLazy.value as View,
            )

            // A horizontal, non-reversed list of service items, with change animations switched
            // off right after construction.
            15 -> return ViewSwipeList (
                activity1,
                R.id.order_summary_services,
                MultiHolder(R.layout.service_item, 13, ViewHolderConstructor),
                LinearLayoutManager(activity1, LinearLayoutManager.HORIZONTAL, false),
                true,
            ).apply { animateChanges = false }
            16 -> return activity1.findViewById<View>(R.id.order_summary_time_container)
            17 -> return TextViewWidget(activity1.summaryTimeContainerLazy.value as View)
            18 -> return OrderSummaryTimeHolder(activity1)
            19 -> return ImageViewWidget (
                activity1,
                R.id.order_summary_payment_type_image,
            )

            20 -> return TextViewWidget (
                activity1,
                R.id.order_summary_payment_type_button,
            )

            21 -> return MarqueeTextHolder (
                activity1,
                R.id.order_summary_payment_type_text,
            ).apply {
                // Marks the view selected at creation, because Android TextViews scroll marquee
                // text only while selected or focused.
                view.isSelected = true
            }

        }
        // Fallback for every index other than 0 to 21.
        return activity1.findViewById<View>(R.id.order_summary_destination_divider)
    }
}
