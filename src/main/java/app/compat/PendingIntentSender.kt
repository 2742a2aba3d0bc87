package app.compat

import android.app.ActivityOptions
import android.app.PendingIntent
import androidx.annotation.RequiresApi

/**
 * Sends a pending intent on API 34 and up, allowing it to start its activity from the background
 * as the user asked for it.
 */
object PendingIntentSender {
    @JvmStatic
    @RequiresApi(34)
    fun send(pendingIntent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        pendingIntent.send(null, 0, null, null, null, null, options.toBundle())
    }
}
