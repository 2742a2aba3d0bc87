// Stand-in for CameraX's Logger (minified as t9.c_2): h logs at info, j a warning with its error,
// D a warning.
package t9;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static void h(String tag, String message) {
        Log.i(tag, message);
    }

    public static void j(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void D(String tag, String message) {
        Log.w(tag, message);
    }
}
