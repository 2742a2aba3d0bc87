package challenge

/**
 * How a 3-D Secure challenge ended: its transaction status, or the error that stopped it.
 */
class ChallengeResult(
    @JvmField val transactionStatus: String?,
    @JvmField val error: Throwable?,
)
