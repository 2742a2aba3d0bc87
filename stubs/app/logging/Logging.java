// Stand-in for Firebase In-App Messaging's log (minified as app.logging.Logging): writes to the
// Android log under the SDK's tag.
package app.logging;

import android.util.Log;

public final class Logging {
    private static final String TAG = "FIAM.Headless";

    private Logging() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
