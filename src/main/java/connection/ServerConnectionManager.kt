package connection

import android.os.SystemClock

/**
 * Opens the server connection; its [watchdog] is reset each time a connection opens, so a stalled
 * one can be told apart from a fresh one.
 */
class ServerConnectionManager {
    @JvmField
    val watchdog = Watchdog()

    class Watchdog {
        /** When the watchdog was last reset, in elapsed-realtime milliseconds. */
        @Volatile
        var resetAt: Long = 0L
            private set

        fun reset() {
            resetAt = SystemClock.elapsedRealtime()
        }
    }
}
