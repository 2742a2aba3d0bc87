// Stand-in for the payment SDK's session request for a card payment, with or without a payer.
package api

class CardSessionRequest(
    val categoryId: String,
    val amount: String,
    val description: String,
    val serviceProviderCustomerId: String,
    val payer: Payer?,
) : StartSessionRequest()
