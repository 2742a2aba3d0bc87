package scheduling

import priority.QueuePriority

/**
 * A challenge's upload request: what is sent, at which priority.
 */
class ChallengeRequest(
    @JvmField val payload: ByteArray,
    @JvmField val priority: QueuePriority?,
) {
    /** The same request at [priority]. */
    fun withPriority(priority: QueuePriority): ChallengeRequest = ChallengeRequest(payload, priority)
}
