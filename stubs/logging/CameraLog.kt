// Stand-in for CameraX's logger: errors go to the platform log.
package logging

import android.util.Log

object CameraLog {
    @JvmStatic
    fun error(tag: String, message: String, t: Throwable?) {
        Log.e(tag, message, t)
    }
}
