package payments

/**
 * The kinds of default payment method, sorted by name; no caller names a kind.
 */
enum class DefaultPaymentMethodType
