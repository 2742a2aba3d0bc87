package payments

/**
 * The method a payment is confirmed with: a saved method's data, or the new method's info.
 * Either may be null.
 */
class PaymentSelectionInfo(
    @JvmField val paymentMethodData: PaymentMethodData?,
    @JvmField val methodInfo: MethodInfo?,
) {
    /** A new payment method's [type], such as "card" or "ideal". */
    class MethodInfo(@JvmField val type: String)
}
