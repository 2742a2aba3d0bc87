/*
 * Builds one view binding for a FlocashPaymentActivity. Kind 0 gives a PaymentAccountTitleView on
 * R.id.flocash_payment_title; any other kind gives an HtmlTextBinding on
 * R.id.flocash_payment_content.
 */
package paymentaccount

import com.lanviren.taxi.android.presentation.view.flocash.FlocashPaymentActivity
import app.form.HtmlTextBinding
import app.form.PaymentAccountTitleView
import sn.com.senexpat.dakar.passager.R

class FlocashViewFactory(
    val activity: FlocashPaymentActivity,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                with(activity) {
                    PaymentAccountTitleView(activity, R.id.flocash_payment_title)
                }
            }
            else -> {
                with(activity) {
                    HtmlTextBinding(activity, R.id.flocash_payment_content)
                }
            }
        }
    }
}
