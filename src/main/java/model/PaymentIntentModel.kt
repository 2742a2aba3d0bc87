package model

/** A payment intent: the server's id of the payment and the secret its confirmation is made with. */
class PaymentIntentModel(
    @JvmField val id: String?,
    @JvmField val clientSecret: String?,
) : IntentModel()
