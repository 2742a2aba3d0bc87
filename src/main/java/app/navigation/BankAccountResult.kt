package app.navigation

import java.io.Serializable

/**
 * The result that the bank-account screen returns to its caller, wrapping the collection outcome.
 */
class BankAccountResult(@JvmField val outcome: Any?) : Serializable
