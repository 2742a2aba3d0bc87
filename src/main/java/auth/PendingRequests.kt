package auth

/**
 * The token refreshes still waiting for their answers.
 */
class PendingRequests {
    @JvmField
    val pending = ArrayList<Any?>()
}
