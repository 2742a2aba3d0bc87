package paymentintent

/**
 * A payment intent handed over in its hashed form: Base64 of "id:secret".
 */
class HashedPaymentIntent(@JvmField val hashedValue: String)
