package app.wallet

/**
 * Maps wallet authorization transactions to payment requests, reporting the ones of a wrong
 * category to [errorReporter].
 */
class WalletAuthorizationMapper(@JvmField val errorReporter: Any)
