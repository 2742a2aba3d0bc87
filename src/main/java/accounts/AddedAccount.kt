package accounts

/**
 * A mobile-money account just added for a top-up: its id, and the instruction the user follows to
 * confirm the payment, if any.
 */
class AddedAccount(
    @JvmField val id: String?,
    @JvmField val instruction: String?,
)
