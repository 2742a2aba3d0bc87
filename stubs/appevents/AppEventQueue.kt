// Stand-in for an events SDK's app event queue (what MultiTaskRunnable names appevents.EventLogger):
// the events waiting to be sent, by access token and app id, and the flush that sends them. No
// events service is reached here, so a flush lets the waiting events go.
package appevents

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

object AppEventQueue {
    /** The waiting events by key. */
    class PendingEvents {
        private val byKey = HashMap<AccessTokenAppIdPair, EventCollection>()

        /** The events waiting under the key (a new, empty list the first time). */
        @Synchronized
        fun f(key: AccessTokenAppIdPair): MutableList<Any>? = byKey.getOrPut(key) { EventCollection() }.events

        /** How many events wait, over all keys. */
        @Synchronized
        fun e(): Int = byKey.values.sumOf { it.events.size }

        @Synchronized
        fun clear() {
            byKey.clear()
        }
    }

    @JvmField
    val eventQueue = PendingEvents()

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /** The flush scheduled to come, if one is. */
    @JvmField
    var scheduledFlush: ScheduledFuture<*>? = null

    @JvmField
    val flushTask = Runnable {
        scheduledFlush = null
        sendAll()
    }

    @JvmStatic
    fun flush(reason: FlushReason) {
        sendAll()
    }

    private fun sendAll() {
        eventQueue.clear()
    }
}
