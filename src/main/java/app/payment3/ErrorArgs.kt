package app.payment3

/**
 * Starts the relay only to hand [error] back to the caller; [requestCode] is the request that the
 * error answers (0 when none was given).
 */
class ErrorArgs @JvmOverloads constructor(
    @JvmField val error: Throwable,
    @JvmField val requestCode: Int = 0,
) : RelayArgs()

/** The error arguments under the name the payment coroutine uses. */
typealias RelayErrorArgs = ErrorArgs
