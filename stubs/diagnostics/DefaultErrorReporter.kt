// Stand-in for the card SDK's error reporter: reports a failure to the log.
package diagnostics

import android.util.Log

class DefaultErrorReporter {
    fun reportError(error: Throwable) {
        Log.e("ErrorReporter", "Payment SDK error", error)
    }
}
