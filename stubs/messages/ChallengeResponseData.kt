// Stand-in for the card SDK's 3-D Secure 2 challenge response (CRes): the transaction ids that
// must match the request's, and the message version.
package messages

class ChallengeResponseData(
    @JvmField val messageVersion: String,
    @JvmField val serverTransactionId: String,
    @JvmField val acsTransactionId: String,
    @JvmField val sdkTransactionId: String,
)
