package paymentstatus

/**
 * The source of a payment's status: [results] receives each status body the server sends.
 */
class PaymentStatusSource(@JvmField val results: Any)
