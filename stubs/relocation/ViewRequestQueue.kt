// Stand-in for Compose foundation's BringIntoViewRequestPriorityQueue: the pending requests,
// newest at the front, in a growable vector.
package relocation

import kotlinx.coroutines.CancellableContinuation
import gestures.ViewRequest

class ViewRequestQueue {
    @JvmField
    val requests = RequestVector()

    /** Drops [request] from the queue (its caller was cancelled). */
    fun cancel(request: ViewRequest) {
        val index = requests.indexOf(request)
        if (index >= 0) {
            requests.removeAt(index)
        }
    }
}
