// Stand-in for the card SDK's Google Pay confirmation step: the intent's client secret, the payment
// controller that confirms and the request options it confirms with.
package googlepay

import api.RequestOptions
import auth.AuthHost
import params.ConfirmParams

class PaymentConfirmer(
    @JvmField val intentSecret: Any,
    @JvmField val controller: ConfirmationController,
    @JvmField val options: RequestOptions,
) {
    /** Confirms an intent with its params, from the host screen. */
    fun interface ConfirmationController {
        suspend fun confirm(host: AuthHost, params: ConfirmParams, options: RequestOptions)
    }
}
