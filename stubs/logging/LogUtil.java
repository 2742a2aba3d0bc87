// Stand-in for a library's log helper (logging.LogUtil): logs an exception under a tag.
package logging;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
