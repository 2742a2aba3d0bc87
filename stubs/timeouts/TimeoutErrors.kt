// Stand-in for the card SDK's 3-D Secure 2 timeout result: a challenge request that timed out ends
// as protocol error 402.
package timeouts

import challenge.RequestProtocolError
import challenge.RequestResult
import messages.ChallengeRequestData
import processing.ResponseProcessor

object TimeoutErrors {
    @JvmStatic
    fun resultFor(creqData: ChallengeRequestData): RequestResult = RequestProtocolError(
        ResponseProcessor.errorData(creqData, 402, "Transaction timed-out.", "Challenge request timed-out"),
    )
}
