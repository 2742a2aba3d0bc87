package paymentmodel;

/**
 * Which payment provider takes the passenger's default payment: Apple Pay through Stripe, the app's own, or Stripe.
 */
public enum PaymentProvider {
    APPLE_PAY_STRIPE,
    NATIVE,
    STRIPE
}
