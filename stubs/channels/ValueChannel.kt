// Stand-in for kotlinx.coroutines' Channel as the app polls it (minified as channels.ValueChannel):
// poll is tryReceive.
package channels

import kotlinx.coroutines.channels.Channel

class ValueChannel(@JvmField val channel: Channel<Any?>) {
    /** The result of taking the next value without waiting (a ChannelResult). */
    fun poll(): Any? = channel.tryReceive()
}
