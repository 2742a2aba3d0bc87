// Stand-in for the checkout SDK's payment API (named paymentflow.PaymentApi): asks for a payment
// token. No payment service is reached from here, so it answers that payments are unavailable.
package paymentflow

class PaymentApi {
    fun requestToken(): Any = throw UnsupportedOperationException("Payments are not available")
}
