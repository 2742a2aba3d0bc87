package billing

/**
 * How a payment is charged. Nothing names a mode yet; they travel by name.
 */
enum class ChargeMode
