// Stand-in for the checkout SDK's Stripe charge step (named steps.StripeStep): no payment service
// is reached from here, so the charge of the token fails as unavailable and nothing is paid.
package steps

import account.AccountData
import paymentsteps.PaymentHandler

class StripeStep(@JvmField val handler: PaymentHandler, @JvmField val config: AccountData.PaymentConfig) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        handler.steps[-1] = value
        return io.reactivex.rxjava3.core.Completable.error(UnsupportedOperationException("Payments are not available"))
    }
}
