package settings

import android.content.Context
import android.util.Log
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the current settings: how they are read ([parser]) and cached ([cacheStore]), the app
 * they are for, the settings last loaded and the task that completes with them.
 */
class SettingsController(
    @JvmField val context: Context,
    @JvmField val appData: Any,
    @JvmField val parser: Any,
    @JvmField val cacheStore: Any,
) {
    @JvmField
    val settings = AtomicReference<Any?>()

    @JvmField
    val settingsTask = AtomicReference<Any?>(com.google.android.gms.tasks.TaskCompletionSource<Any?>())

    companion object {
        @JvmStatic
        fun logSettings(message: String, json: JSONObject) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message + json)
            }
        }
    }
}
