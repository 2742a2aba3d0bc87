// Stand-in for the payment SDK's payment type: what a session is opened to pay (SessionBridge imports
// it under the name PaymentType, which the app's own wire enum keeps).
package paymenttype

sealed class SessionPaymentType

class PayerInfo(val payer: api.Payer?)
