// Stand-in for the card SDK's PaymentFlowResult: the outcome of a payment flow for an intent (its
// client secret, the outcome code, the failure if any, whether the source can be cancelled, the
// source's id and secret and the connected account).
package results

class FlowResult(
    @JvmField val clientSecret: String?,
    @JvmField val flowOutcome: Int,
    @JvmField val exception: Exception?,
    @JvmField val canCancelSource: Boolean,
    @JvmField val sourceId: String?,
    @JvmField val source: Any?,
    @JvmField val stripeAccountId: String?,
)
