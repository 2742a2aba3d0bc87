// Stand-in for kotlinx.coroutines' ProducerCoroutine (minified as channels.EventSinkImpl): sends
// into an unlimited channel; channel.trySend answers Unit, or SendFailure when the value could
// not be sent right away.
package channels

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking

class EventSinkImpl : EventSink {
    @JvmField
    val channel: SinkChannel = SinkChannel()

    override fun send(value: Any?) {
        runBlocking { channel.channel.send(value) }
    }

    class SinkChannel {
        @JvmField
        val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

        fun trySend(value: Any?): Any {
            val result = channel.trySend(value)
            return if (result.isSuccess) Unit else SendFailure(result.exceptionOrNull())
        }
    }
}
