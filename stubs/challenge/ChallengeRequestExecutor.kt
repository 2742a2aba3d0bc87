// Stand-in for the card SDK's 3-D Secure 2 challenge request executor: encrypts each request for the
// access control server, posts it with its client and checks the response with its processor.
package challenge

import network.ChallengeHttpClient
import org.json.JSONObject
import processing.ResponseProcessor

class ChallengeRequestExecutor(
    @JvmField val httpClient: ChallengeHttpClient,
    @JvmField val processor: ResponseProcessor,
    @JvmField val errorReporter: Any?,
    /** Turns the request's JSON text into the encrypted body. */
    private val encrypter: (String) -> String,
) {
    fun encrypt(json: JSONObject): String = encrypter(json.toString())
}
