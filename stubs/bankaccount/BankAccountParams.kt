// Stand-in for the card SDK's bank-account collection parameters: the intent's client secret and
// the publishable key it is collected with.
package bankaccount

class BankAccountParams(@JvmField val clientSecret: String, @JvmField val publishableKey: String)
