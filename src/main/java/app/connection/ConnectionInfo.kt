package app.connection

/** What is known of a connection: the address it goes to and whether it is up. */
class ConnectionInfo(
    @JvmField val address: String?,
    @JvmField val connected: Boolean,
)
