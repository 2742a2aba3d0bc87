// Stand-in for Play services' Preconditions (minified as tb.d0_2): e checks that the call runs on
// the main thread, i and j check that a value is not null.
package tb;

import android.os.Looper;

public final class d0_2 {
    private d0_2() {
    }

    public static void e(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
