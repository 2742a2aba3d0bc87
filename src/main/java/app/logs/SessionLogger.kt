package app.logs

import android.util.Log

/**
 * The log of one connection session: its lines and the errors it reports.
 */
class SessionLogger(private val tag: String) {
    fun log(message: String) {
        Log.i(tag, message)
    }

    fun reportError(error: Throwable) {
        Log.e(tag, error.message, error)
    }
}
