// Stand-in for the function that takes the next pending delta of a scrollable's channel without
// waiting (null when none is pending).
package tasks

import gestures.ScrollDelta
import kotlinx.coroutines.channels.Channel

@Suppress("UNUSED_PARAMETER")
class ReceiveTask(private val channel: Channel<ScrollDelta>, private val kind: Int) : () -> ScrollDelta? {
    override fun invoke(): ScrollDelta? = channel.tryReceive().getOrNull()
}
