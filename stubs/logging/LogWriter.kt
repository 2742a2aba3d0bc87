// Stand-in for an events SDK's Logger (minified as logging.LogWriter): formats a message and logs it
// under the tag when its behaviour is enabled (developer errors always are).
package logging

import android.util.Log
import appevents.LoggingBehavior

object LogWriter {
    @JvmField
    val enabledBehaviors: MutableSet<LoggingBehavior> = mutableSetOf(LoggingBehavior.DEVELOPER_ERRORS)

    @JvmStatic
    fun log(behavior: LoggingBehavior, tag: String, format: String, vararg args: Any?) {
        if (behavior in enabledBehaviors) {
            Log.d("FacebookSDK.$tag", String.format(format, *args))
        }
    }
}
