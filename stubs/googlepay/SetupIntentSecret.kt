// Stand-in for the card SDK's setup intent client secret, as the Google Pay launcher holds it.
package googlepay

class SetupIntentSecret(@JvmField val clientSecret: String)
