package app.bankaccount

/**
 * A linking session to present: its client secret, publishable key, connected account and the
 * context to launch it from.
 */
class ConnectionsResult(
    @JvmField val secret: String,
    @JvmField val key: String,
    @JvmField val account: String?,
    @JvmField val launchContext: Any?,
) : BankResult()
