// Stand-in for kotlinx.coroutines' ChannelResult.getOrNull (minified as channels.ChannelResults).
package channels

import kotlinx.coroutines.channels.ChannelResult

object ChannelResults {
    /** The value a poll received, or null when it received none. */
    @JvmStatic
    fun valueOf(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}
