package app.account

/**
 * The id of one account, as stored values are keyed by it.
 */
data class AccountId(@JvmField val value: String)
