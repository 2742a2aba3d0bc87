// Stand-in for the checkout SDK's payment handler (named paymentsteps.PaymentHandler): its services
// (a PaymentServices), and what its steps were last given.
package paymentsteps

class PaymentHandler(@JvmField val services: Any?) {
    @JvmField
    val steps = HashMap<Int, Any?>()
}
