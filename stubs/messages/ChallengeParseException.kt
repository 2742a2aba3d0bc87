// Stand-in for the card SDK's 3-D Secure 2 response parse failure: the protocol error code, its
// description and the detail of what was wrong.
package messages

class ChallengeParseException(
    @JvmField val code: Int,
    @JvmField val description: String,
    @JvmField val detail: String,
) : Exception("$code - $description ($detail)")
