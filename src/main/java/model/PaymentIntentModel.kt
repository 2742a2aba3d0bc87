package model

/** A payment intent: the server's id of the payment and the secret its confirmation is made with. */
class PaymentIntentModel(
    @JvmField val id: String?,
    @JvmField val clientSecret: String?,
) : IntentModel() {
    /** The last error of the payment; null while none. */
    @JvmField
    var lastPaymentError: LastError? = null

    /** The payment method attached to the payment. */
    val attachedMethod: MethodInfo?
        get() = method
}
