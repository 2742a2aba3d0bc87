// Stand-in for the 3-D Secure SDK's challenge response types: the request it answers, the error
// message (CRes) and the error codes, and the error raised with one.
package app.challenge

class ChallengeRequestInfo(
    @JvmField val serverTransactionId: String?,
    @JvmField val acsTransactionId: String?,
    @JvmField val sdkTransactionId: String?,
    @JvmField val messageVersion: String?,
)

class CresMessage(
    @JvmField val serverTransactionId: String?,
    @JvmField val acsTransactionId: String?,
    @JvmField val errorCode: String,
    @JvmField val errorDescription: String?,
    @JvmField val errorDetail: String?,
    @JvmField val messageType: String,
    @JvmField val sdkTransactionId: String?,
    @JvmField val messageVersion: String?,
    @JvmField val component: Int,
)

enum class CresErrorCode(@JvmField val code: Int) {
    DataDecryptionFailure(302),
}

class CresException(@JvmField val errorCode: CresErrorCode, message: String) : RuntimeException(message)
