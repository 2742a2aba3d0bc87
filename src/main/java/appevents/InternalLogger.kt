package appevents

import android.os.Bundle
import android.util.Log

/**
 * Logs the SDK's own events (nothing is sent: they go to the Android log).
 */
class InternalLogger {
    fun logEvent(name: String, parameters: Bundle?) {
        Log.d(tag, "$name $parameters")
    }

    companion object {
        @JvmField
        val tag: String = "InternalLogger"
    }
}
