// Stand-in for Play services' thread checks as its analytics calls them: assertMain fails off the
// main thread.
package jb;

import android.os.Looper;

public final class Worker {
    private Worker() {
    }

    public static void assertMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main application thread");
        }
    }
}
