package app.googlepay

/**
 * The outcome of picking a payment method with Google Pay: the method made, or the error if none.
 */
class PaymentMethodResult(
    @JvmField val paymentMethod: Any?,
    @JvmField val error: Throwable?,
)
