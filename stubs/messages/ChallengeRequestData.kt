// Stand-in for the card SDK's 3-D Secure 2 challenge request (CReq): the transaction ids and the
// cardholder's answer, as the JSON the access control server reads.
package messages

import org.json.JSONObject

class ChallengeRequestData(
    @JvmField val messageVersion: String,
    @JvmField val serverTransactionId: String,
    @JvmField val acsTransactionId: String,
    @JvmField val sdkTransactionId: String,
    @JvmField val challengeDataEntry: String?,
    @JvmField val challengeHtmlDataEntry: String?,
    @JvmField val oobContinue: Boolean?,
) {
    fun toJson(): JSONObject {
        val json = JSONObject()
            .put("messageType", "CReq")
            .put("messageVersion", messageVersion)
            .put("threeDSServerTransID", serverTransactionId)
            .put("acsTransID", acsTransactionId)
            .put("sdkTransID", sdkTransactionId)
        challengeDataEntry?.let { json.put("challengeDataEntry", it) }
        challengeHtmlDataEntry?.let { json.put("challengeHTMLDataEntry", it) }
        oobContinue?.let { json.put("oobContinue", it) }
        return json
    }

    override fun toString(): String = toJson().toString()

    companion object {
        /** A copy whose cardholder answer is replaced by the given values (null drops it), to log. */
        @JvmStatic
        fun sanitized(
            data: ChallengeRequestData,
            challengeDataEntry: String?,
            challengeHtmlDataEntry: String?,
            oobContinue: Boolean?,
        ): ChallengeRequestData = ChallengeRequestData(
            data.messageVersion, data.serverTransactionId, data.acsTransactionId, data.sdkTransactionId,
            challengeDataEntry, challengeHtmlDataEntry, oobContinue,
        )
    }
}
