package intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

/**
 * Starts activities that may be missing on the device.
 */
object ActivityStarter {
    /**
     * Starts [intent]; when no app can handle it, shows the [failureMessage] string as a toast
     * instead.
     */
    @JvmStatic
    fun startActivityCatching(context: Context, intent: Intent, failureMessage: Int) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, failureMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
