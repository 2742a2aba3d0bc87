// Stand-in for the payment SDK's session request for a direct payment; it carries no description.
package api

class DirectSessionRequest(
    val categoryId: String,
    val amount: String,
    val serviceProviderCustomerId: String,
    val payer: Payer?,
) : StartSessionRequest()
