package payments

/**
 * The details of a payment the payment sheet made: the payment method ([order]) and what the
 * result carried with it. (Named apart from payment.route.PaymentDetails, a payment's label and
 * method as the main screen shows them.)
 */
class PaymentSheetDetails(
    @JvmField val order: SheetPaymentMethod,
    @JvmField val extras: Map<String, Any?>?,
    @JvmField val options: Map<String, Any?>?,
    @JvmField val metadata: Map<String, Any?>?,
)
