package payments

/**
 * Holds the payment chosen for an order.
 */
class PaymentHolder(@JvmField val payment: Any?)
