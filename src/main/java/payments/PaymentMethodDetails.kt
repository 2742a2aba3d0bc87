package payments

/** A payment method the checkout was given, with the extras, options and metadata that came with it. */
class PaymentMethodDetails(
    @JvmField val order: PaymentOrder,
    @JvmField val extras: Map<String, Any?>?,
    @JvmField val options: Map<String, Any?>?,
    @JvmField val metadata: Map<String, Any?>?,
)
