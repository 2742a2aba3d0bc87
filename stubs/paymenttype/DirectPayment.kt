// Stand-in for the payment SDK's direct payment: a payer, no description.
package paymenttype

class DirectPayment(val amount: String, val payerInfo: PayerInfo?) : SessionPaymentType()
