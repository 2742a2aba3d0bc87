// Stand-in for the card SDK's payment intent client secret, as the Google Pay launcher holds it.
package googlepay

class PaymentIntentSecret(@JvmField val clientSecret: String)
