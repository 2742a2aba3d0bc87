package app.bankaccount

/**
 * The finished collection with its outcome.
 */
class AccountResult(@JvmField val outcome: Any?) : BankResult()
