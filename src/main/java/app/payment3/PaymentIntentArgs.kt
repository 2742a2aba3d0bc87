package app.payment3

import model.PaymentIntentModel

/** Starts the relay for a payment intent. */
class PaymentIntentArgs(
    @JvmField val intent: PaymentIntentModel,
    @JvmField val stripeAccount: String?,
) : RelayArgs()
