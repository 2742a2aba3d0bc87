// Stand-in for the checkout SDK's state queries (named checkoututil.CheckoutQueries): the global
// data a checkout holds, and the accounts a lookup finds in it.
package checkoututil

import java.util.Optional
import paymentmodel.PaymentLookup
import payments.CheckoutSessionState

object CheckoutQueries {
    @JvmStatic
    fun findGlobalData(state: CheckoutSessionState): Optional<Any> = Optional.ofNullable(state.globalData)

    @JvmStatic
    fun findAccounts(state: CheckoutSessionState, lookup: PaymentLookup): List<Any?>? = state.accounts[lookup]
}
