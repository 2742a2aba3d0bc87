// Stand-in for kotlinx.coroutines' ChannelResult (minified as channels.ReceiveResult): a received
// value.
package channels

class ReceiveResult(@JvmField val value: Any?) {
    companion object {
        /** The value of a receive, or null when nothing was received. */
        @JvmStatic
        fun valueOrNull(result: Any?): Any? = if (result is ReceiveResult) result.value else result
    }
}
