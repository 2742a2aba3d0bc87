package model

/**
 * Posted to a connection's state machine when its transport is established, with the time it was.
 */
data class ConnectionEstablished(@JvmField val timestamp: Long)
