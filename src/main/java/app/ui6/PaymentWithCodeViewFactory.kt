/*
 * Builds one view binding for the payment-with-code screen of a PaymentWithCodeActivity, picked by
 * the index set at construction. Indexes 0 to 5 map to the title, message, payment code, action
 * button, its icon and the timeline. Every other index returns the timeline hint. A new object is
 * built on each call, and the caller must cast the result.
 */
package app.ui6

import app.form.ImageViewWidget
import app.form.PaymentAccountTitleView
import app.view.binding.TextButtonHolder
import com.lanviren.taxi.android.presentation.view.pix.PaymentWithCodeActivity
import sn.com.senexpat.dakar.passager.R
import ui.indicator.CostField

class PaymentWithCodeViewFactory (
    private val activity : PaymentWithCodeActivity,
    private val index : Int
) : () -> Any? {
    override fun invoke() : Any? {
        val x = index
        val activity1 = activity
        when (x) {
            0 -> return PaymentAccountTitleView (
                activity1,
                R.id.payment_with_code_title,
            )

            1 -> return PaymentAccountTitleView (
                activity1,
                R.id.payment_with_code_message,
            )

            2 -> return CostField (
                activity1,
                R.id.payment_with_code_payment_code,
                3,
            )

            // The only case given no view id; it receives the activity and a number instead.
            3 -> return TextButtonHolder (
                activity1,
                4,
            )

            4 -> return ImageViewWidget (
                activity1,
                R.id.payment_with_code_action_button_icon,
            )

            5 -> return TimeLineProgressView (
                activity1,
                R.id.payment_with_code_timeline,
            )

            else -> return CostField (
                activity1,
                R.id.payment_with_code_timeline_hint,
                4,
            )

        }
    }
}
