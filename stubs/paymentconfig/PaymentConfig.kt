// Stand-in for the card-payment SDK's PaymentConfiguration under the name
// paymentconfig.PaymentConfig: the publishable key and the connected account id, kept once loaded.
package paymentconfig

class PaymentConfig(
    @JvmField val publishableKey: String,
    @JvmField val stripeAccountId: String?,
) {
    companion object {
        /** The configuration loaded last, or null before one is loaded. */
        @JvmStatic
        var instance: PaymentConfig? = null
    }
}
