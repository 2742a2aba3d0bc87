// Stand-in for the payment SDK's payment made for a payer.
package paymenttype

class PayerPayment(val amount: String, val description: String, val payerInfo: PayerInfo?) : SessionPaymentType()
