// Stand-in for in-app messaging's headless logger (minified as h60.a_2): u logs at debug level, v at
// info level.
package h60;

import android.util.Log;

public final class a_2 {
    private static final String TAG = "FIAM.Headless";

    private a_2() {
    }

    public static void u(String message) {
        Log.d(TAG, message);
    }

    public static void v(String message) {
        Log.i(TAG, message);
    }
}
