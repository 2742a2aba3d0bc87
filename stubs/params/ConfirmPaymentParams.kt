// Stand-in for the card SDK's ConfirmPaymentIntentParams: confirms a payment intent with a new
// payment method (or a saved one by id).
package params

class ConfirmPaymentParams(
    @JvmField val createParams: CreateParams?,
    @JvmField val paymentMethodId: String?,
    clientSecret: String,
    @JvmField val savePaymentMethod: Boolean?,
    @JvmField val returnUrl: String?,
    @JvmField val paymentMethodCode: String?,
) : ConfirmParams(clientSecret)
