// Stand-in for the card SDK's ConfirmSetupIntentParams: confirms a setup intent with a new payment
// method.
package params

class ConfirmSetupParams(
    clientSecret: String,
    @JvmField val paymentMethodId: String?,
    @JvmField val createParams: CreateParams?,
    @JvmField val paymentMethodCode: String?,
    @JvmField val returnUrl: String?,
) : ConfirmParams(clientSecret)
