// Stand-in for the card SDK's ConfirmStripeIntentParams: what confirming a payment or setup intent
// sends, with the intent's client secret.
package params

abstract class ConfirmParams(@JvmField val clientSecret: String)
