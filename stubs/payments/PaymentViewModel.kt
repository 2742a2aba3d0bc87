// Stand-in for the checkout SDK's payment view model (named payments.PaymentViewModel): the
// handler of the dual-purpose card payment and the checkout state it pays from.
package payments

import paymentsteps.PaymentHandler

class PaymentViewModel(@JvmField val paymentHandler: PaymentHandler, @JvmField val checkoutState: CheckoutSessionState)
