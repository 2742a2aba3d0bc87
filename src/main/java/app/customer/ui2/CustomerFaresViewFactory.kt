/*
 * Builds one view binding for the fares screen of a CustomerFaresActivity, chosen by the index
 * fixed at construction. Indexes 0 to 9 each map to one view id, and every other value falls
 * through to the payments label. Nothing is cached, so each invocation wraps the view anew. The
 * return type is Any?, so callers must cast to the type their index produces.
 */
package app.customer.ui2

import app.adapter.EnumAdapter
import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.tasks2.ActivitySwipeList
import com.lanviren.taxi.customer.presentation.presenter.fares.CustomerFaresView
import com.lanviren.taxi.customer.view.CustomerFaresActivity
import sn.com.senexpat.dakar.passager.R
import ui.decor.DividerItemDecoration
import ui.decor.MultiFunction

class CustomerFaresViewFactory (
    private val activity : CustomerFaresActivity,
    private val index : Int
) : () -> Any? {
    override fun invoke() : Any? {
        val x = index
        val activity1 = activity
        when (x) {
            0 -> return ImageViewWidget (
                activity1,
                R.id.fares_image,
            )

            // Unlike the other cases, this binder receives the view itself, looked up here, rather
            // than the activity and an id.
            1 -> return PaymentsImagesBinder (
                activity1.findViewById(R.id.fares_payments_images),
            )

            // The adapter covers every ViewType entry and hands row creation to the activity's
            // createFareViewHolder. Rows are separated by a divider decoration.
            2 -> return ActivitySwipeList (
                activity1,
                R.id.fares_recycler,
                EnumAdapter(
                    CustomerFaresView.ViewType.entries.toTypedArray(),
                    activity1::createFareViewHolder
                ),
                decor = DividerItemDecoration(activity1, null, MultiFunction(16)),
            )

            3 -> return PaymentAccountTitleView (
                activity1,
                R.id.fares_service_name,
            )

            4 -> return PaymentAccountTitleView (
                activity1,
                R.id.fares_service_sub_name,
            )

            5 -> return PaymentAccountTitleView (
                activity1,
                R.id.fares_price_label,
            )

            6 -> return StyledTextView (
                activity1,
                R.id.fares_price_value,
                0,
            )

            7 -> return ImageViewWidget (
                activity1,
                R.id.fares_price_image,
            )

            8 -> return PaymentAccountTitleView (
                activity1,
                R.id.fares_seats_label,
            )

            9 -> return PaymentAccountTitleView (
                activity1,
                R.id.fares_seats_value,
            )

        }
        // Default for any index outside 0 to 9, for example 10 or -1.
        return PaymentAccountTitleView (
            activity1,
            R.id.fares_payments_label,
        )
    }
}
