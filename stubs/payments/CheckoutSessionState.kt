// Stand-in for the checkout SDK's checkout state (named payments.CheckoutSessionState): its payment
// options, account data, payment config state and discount codes (each a relay of its latest
// value), the global data and the accounts found by lookup.
package payments

import paymentmodel.PaymentLookup
import relays.BehaviorRelay
import java.util.function.Supplier

class CheckoutSessionState {
    @JvmField
    val paymentOptions = BehaviorRelay<Any>()

    @JvmField
    val accountData = BehaviorRelay<Any>()

    @JvmField
    val discountCodes = BehaviorRelay<Any>()

    @JvmField
    val configRelay = BehaviorRelay<Any>()

    /** The payment config state, as a supplier of its relay. */
    @JvmField
    val configState = Supplier<Any> { configRelay }

    @JvmField
    var globalData: Any? = null

    @JvmField
    val accounts = HashMap<PaymentLookup, List<Any?>>()
}
