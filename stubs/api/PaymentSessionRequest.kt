// Stand-in for the payment SDK's request that opens a payment session (SessionBridge imports it
// under the name PaymentRequest, which the app's own wire message keeps).
package api

class PaymentSessionRequest(
    val amount: String,
    val description: String,
    val currency: String,
    val customerId: String,
    val payer: Payer?,
    val locale: String,
    val timeout: Int?,
    val returnUrl: String,
)
