// Stand-in for an events SDK's event queue entry point (minified as eventqueue.EventQueue): a flush
// right now goes to the app event queue (see appevents.AppEventQueue: no events service is reached).
package eventqueue

import appevents.AppEventQueue
import appevents.FlushReason

object EventQueue {
    @JvmStatic
    fun flushNow(reason: FlushReason) {
        AppEventQueue.flush(reason)
    }
}
