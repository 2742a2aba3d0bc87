/*
 * Sends display messages to Android's log under the one tag "Display", at debug or error level by
 * method.
 */
package dialogs;

import android.util.Log;

/** Logs display problems. */
public final class DisplayLog {
    private DisplayLog() {
    }

    public static void debug(String message) {
        Log.d("Display", message);
    }

    public static void logError(String message) {
        Log.e("Display", message);
    }
}
