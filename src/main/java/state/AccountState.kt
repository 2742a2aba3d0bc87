package state

/**
 * The state of the account a balance belongs to: its id.
 */
class AccountState(@JvmField val accountId: Any?)
