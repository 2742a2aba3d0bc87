package app.payment3

/** Starts the relay only to hand [error] back to the caller. */
class ErrorArgs(@JvmField val error: Throwable) : RelayArgs()
