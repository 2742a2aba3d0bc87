package api

/**
 * The server's answer to adding a mobile-money account: the account's id and what to show the
 * user.
 */
class AddedAccountAnswer(
    @JvmField val accountId: String?,
    @JvmField val message: String?,
)
