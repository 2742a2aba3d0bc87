package app.dispatch12

import com.google.android.recaptcha.RecaptchaTasksClient
import tracking.Tracker

/**
 * Wraps a RecaptchaTasksClient as a Tracker.
 */
class RecaptchaClient(
    val client: RecaptchaTasksClient
) : Tracker {
    /** The connected reCAPTCHA base service's proxy; no such service can be reached here, so asking for it fails. */
    fun getService(): Any = throw android.os.RemoteException("reCAPTCHA service is not connected")

    private val trackedEntries = HashMap<tracking.TrackerKey, Any?>()
    private var trackedValue: Any? = null

    override fun getEntries(): MutableMap<tracking.TrackerKey, Any?> = trackedEntries

    override fun getValue(): Any? = trackedValue

    override fun setValue(value: Any?) {
        trackedValue = value
    }
}
