package app.cards;

/** Where a payment card comes from, as the map of available sources is keyed. */
public enum CardSourceKind {
    BY_STRIPE_APPLE_PAY,
    BY_NATIVE_APPLE_PAY
}
