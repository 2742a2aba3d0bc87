// Stand-in for the payment SDK's payment with no payer.
package paymenttype

class BasicPayment(val amount: String, val description: String) : SessionPaymentType()
