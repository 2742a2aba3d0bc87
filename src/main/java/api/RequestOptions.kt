package api

/**
 * The options a request to the payment service goes with: the publishable key it is made with,
 * the connected account it acts for, and the idempotency key that keeps a retry from repeating it.
 */
class RequestOptions(
    @JvmField val apiKey: String?,
    @JvmField val stripeAccount: String?,
    @JvmField val idempotencyKey: String?,
) {
    /**
     * With the options left out marked in [unset]: bit 2 leaves the account unset, bit 4 the
     * idempotency key (so 4 gives key and account, 6 the key alone).
     */
    constructor(unset: Int, apiKey: String?, stripeAccount: String?) : this(
        apiKey,
        if (unset and 2 != 0) null else stripeAccount,
        null,
    )

    /** The connected account, under the name the payment flow reads it by. */
    val account: String?
        get() = stripeAccount
}
