// Stand-in for Firebase In-App Messaging's display log (minified as yg.c_2): a writes a debug line.
package yg;

import android.util.Log;

public final class c_2 {
    private c_2() {
    }

    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }
}
