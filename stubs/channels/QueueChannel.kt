// Stand-in for kotlinx.coroutines' buffered channel (minified as channels.QueueChannel): an
// unlimited queue that can be closed with a cause.
package channels

import kotlinx.coroutines.channels.Channel

class QueueChannel {
    @JvmField
    val channel: Channel<Any?> = Channel(Channel.UNLIMITED)

    fun trySend(value: Any?): Any? = channel.trySend(value).getOrNull()

    /** The next queued value, or null when none is queued. */
    fun tryReceive(): Any? = channel.tryReceive().getOrNull()

    fun closeWith(cause: Throwable?, cancel: Boolean): Boolean =
        if (cancel) {
            channel.cancel(cause?.let { java.util.concurrent.CancellationException(it.message).apply { initCause(it) } })
            true
        } else {
            channel.close(cause)
        }
}
