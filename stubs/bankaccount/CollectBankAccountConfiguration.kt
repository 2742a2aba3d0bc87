// Stand-in for the card SDK's bank-account collection configuration: the account holder's name and
// e-mail that the collection screen starts with.
package bankaccount

class CollectBankAccountConfiguration(@JvmField val name: String, @JvmField val email: String?)
