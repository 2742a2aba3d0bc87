// Stand-in for the card SDK's 3-D Secure 2 challenge response processor: decrypts a response with
// the agreed key and makes the error messages the SDK sends back.
package processing

import challenge.ErrorData
import messages.ChallengeRequestData
import org.json.JSONObject

class ResponseProcessor(
    /** The challenge screen's config that a successful result carries. */
    @JvmField val config: Any?,
    @JvmField val errorReporter: Any?,
    /** Turns the encrypted response body into its JSON text. */
    private val decrypter: (String) -> String,
) {
    fun decrypt(content: String): JSONObject = JSONObject(decrypter(content))

    companion object {
        /** An SDK error message ("C" component) about the request's transaction. */
        @JvmStatic
        fun errorData(creqData: ChallengeRequestData, code: Int, description: String, detail: String): ErrorData =
            ErrorData(
                creqData.serverTransactionId,
                creqData.acsTransactionId,
                code.toString(),
                "C",
                description,
                detail,
                "CRes",
                creqData.messageVersion,
                creqData.sdkTransactionId,
            )
    }
}
