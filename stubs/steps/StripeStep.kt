// Stand-in for the checkout SDK's Stripe charge step (named steps.StripeStep): completes the
// charge of the token through the config's provider (a completion that records the token).
package steps

import account.AccountData
import paymentsteps.PaymentHandler

class StripeStep(@JvmField val handler: PaymentHandler, @JvmField val config: AccountData.PaymentConfig) : c70.i_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        handler.steps[-1] = value
        return io.reactivex.rxjava3.core.Completable.complete()
    }
}
