package models

/**
 * A payment method as the payment sheet hands it back: its [json] and what the result carries
 * with it.
 */
class PaymentMethodPayload(
    @JvmField val json: String,
    @JvmField val extras: Map<String, Any?>?,
    @JvmField val options: Map<String, Any?>?,
    @JvmField val metadata: Map<String, Any?>?,
)
