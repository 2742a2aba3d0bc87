// Stand-in for the card SDK's 3-D Secure 2 challenge response parser: reads the CRes fields that
// the request is checked against; a missing field is protocol error 201.
package parsing

import messages.ChallengeParseException
import messages.ChallengeResponseData
import org.json.JSONObject

object ResponseDataParser {
    @JvmStatic
    fun parse(json: JSONObject): ChallengeResponseData = ChallengeResponseData(
        required(json, "messageVersion"),
        required(json, "threeDSServerTransID"),
        required(json, "acsTransID"),
        required(json, "sdkTransID"),
    )

    private fun required(json: JSONObject, name: String): String {
        val value = json.optString(name)
        if (value.isEmpty()) {
            throw ChallengeParseException(201, "A message element required as defined in Table A.1 is missing from the message.", name)
        }
        return value
    }
}
