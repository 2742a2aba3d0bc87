// Stand-in for an events SDK's batch flush task (minified as appevents.EventBatchTask): sends the
// queued events through the given sink.
package appevents

class EventBatchTask(private val send: () -> Unit) {
    fun flush() {
        send()
    }
}
