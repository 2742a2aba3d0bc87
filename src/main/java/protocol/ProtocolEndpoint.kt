package protocol

/**
 * Where a service is reached: its host, its path and its protocol.
 */
class ProtocolEndpoint(@JvmField val host: String?, @JvmField val path: String?, @JvmField val type: ProtocolType)
