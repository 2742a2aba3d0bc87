package tasks

import gestures.DragScope
import gestures.ViewRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import relocation.ViewRequestQueue

/**
 * A one-argument callback whose [kind] picks what it does with its argument:
 * 4: a network constraint's state: stops the tracking job and sends the state to the producer scope;
 * 27: a bring-into-view caller was cancelled: its request (second) leaves the queue (first);
 * 28: a drag delta in pixels: the drag scope drags by it.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                (first as Job).cancel(null)
                (second as ProducerScope<Any?>).trySend(value)
            }
            27 -> (first as ViewRequestQueue).cancel(second as ViewRequest)
            else -> (first as DragScope).dragBy(value as Float)
        }
    }
}
