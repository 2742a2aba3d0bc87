// Stand-in for the card SDK's 3-D Secure 2 challenge request results: the response that matched the
// request, a protocol error to send back to the access control server, or a failure on this side.
package challenge

import messages.ChallengeRequestData
import messages.ChallengeResponseData
import org.json.JSONObject

abstract class RequestResult

/** The response matched the request: its data and the challenge screen's config. */
class RequestSuccess(
    @JvmField val creqData: ChallengeRequestData,
    @JvmField val cresData: ChallengeResponseData,
    @JvmField val config: Any?,
) : RequestResult()

/** A protocol error, as an error message (ErrorData) to report. */
class RequestProtocolError(@JvmField val data: ErrorData) : RequestResult()

/** The request failed on this side. */
class RequestRuntimeError(@JvmField val throwable: Throwable) : RequestResult()

/** A 3-D Secure 2 error message ("Erro"): the transaction ids, the error code and its texts. */
class ErrorData(
    @JvmField val serverTransactionId: String?,
    @JvmField val acsTransactionId: String?,
    @JvmField val errorCode: String,
    @JvmField val errorComponent: String?,
    @JvmField val errorDescription: String,
    @JvmField val errorDetail: String,
    @JvmField val errorMessageType: String?,
    @JvmField val messageVersion: String,
    @JvmField val sdkTransactionId: String?,
) {
    fun toJson(): JSONObject = JSONObject()
        .put("threeDSServerTransID", serverTransactionId)
        .put("acsTransID", acsTransactionId)
        .put("errorCode", errorCode)
        .put("errorComponent", errorComponent)
        .put("errorDescription", errorDescription)
        .put("errorDetail", errorDetail)
        .put("errorMessageType", errorMessageType)
        .put("messageType", "Erro")
        .put("messageVersion", messageVersion)
        .put("sdkTransID", sdkTransactionId)

    companion object {
        /** The error message that the server sent. */
        @JvmStatic
        fun fromJson(json: JSONObject): ErrorData = ErrorData(
            json.optString("threeDSServerTransID").ifEmpty { null },
            json.optString("acsTransID").ifEmpty { null },
            json.optString("errorCode"),
            json.optString("errorComponent").ifEmpty { null },
            json.optString("errorDescription"),
            json.optString("errorDetail"),
            json.optString("errorMessageType").ifEmpty { null },
            json.optString("messageVersion"),
            json.optString("sdkTransID").ifEmpty { null },
        )
    }
}
