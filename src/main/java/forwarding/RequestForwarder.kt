package forwarding

/**
 * Forwards requests to the dispatch bus, each wrapped in a command.
 */
class RequestForwarder(@JvmField val bus: Bus) {
    /** Where the commands go. */
    fun interface Bus {
        fun post(command: Any?)
    }
}
