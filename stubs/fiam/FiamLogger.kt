// Stand-in for Firebase In-App Messaging's logging (minified as fiam.FiamLogger).
package fiam

import android.util.Log

object FiamLogger {
    @JvmStatic
    fun info(message: String) {
        if (Log.isLoggable("FIAM.Display", Log.INFO)) {
            Log.i("FIAM.Display", message)
        }
    }
}
