// Stand-in for Tag Manager's log and check helpers (minified as analytics.Logger2): logs under one tag.
package analytics;

import android.util.Log;

public final class Logger2 {
    static final String TAG = "GoogleTagManager";

    private Logger2() {
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }

    /** Throws unless 0 <= index < size. */
    public static int checkElementIndex(int index, int size) {
        return Operations.checkIndex(index, size);
    }
}
