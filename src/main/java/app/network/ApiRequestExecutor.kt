package app.network

/**
 * Sends API requests: the [connectionFactory] that opens their connections and the [logger] that
 * reports them.
 */
class ApiRequestExecutor(
    @JvmField val connectionFactory: Any?,
    @JvmField val logger: Any?,
)
