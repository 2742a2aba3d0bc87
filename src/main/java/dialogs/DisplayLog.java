package dialogs;

import android.util.Log;

/** Logs display problems. */
public final class DisplayLog {
    private DisplayLog() {
    }

    public static void logError(String message) {
        Log.e("Display", message);
    }
}
