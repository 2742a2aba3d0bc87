// Stand-in for the coroutine block that a blocking send runs (minified as tasks.SendTask): it sends
// the value on the sink's channel, waiting for room, and answers with the channel's result.
package tasks

import channels.EventSinkImpl
import channels.ReceiveResult
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class SendTask(
    @JvmField val sink: EventSinkImpl,
    @JvmField val value: Any?,
    continuation: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        sink.channel.channel.send(value)
        return ReceiveResult(Unit)
    }
}
