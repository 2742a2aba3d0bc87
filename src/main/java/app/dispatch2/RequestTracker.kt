package app.dispatch2

import java.util.LinkedList

/**
 * Keeps the requests still waiting for their result, in the order they were sent.
 */
class RequestTracker {
    @JvmField
    val pendingRequests = LinkedList<Any?>()
}
