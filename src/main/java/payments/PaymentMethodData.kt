package payments

/**
 * A payment method as it is created: its type [code] (such as "card") and the product usage
 * tokens the analytics report with it.
 */
class PaymentMethodData(
    @JvmField val code: String?,
    private val usageTokens: Set<String> = emptySet(),
) {
    fun productUsageTokens(): Set<String> = usageTokens
}
