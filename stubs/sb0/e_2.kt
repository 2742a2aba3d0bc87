// Stand-in for kotlinx.coroutines' buffered channel (minified as sb0.e_2): hands on to an unlimited
// kotlinx channel; p sends without suspending.
package sb0

import kotlinx.coroutines.channels.Channel

class e_2 : v_2 {
    @JvmField
    val channel = Channel<Any?>(Channel.UNLIMITED)

    override fun p(element: Any?): Any? = channel.trySend(element)
}
