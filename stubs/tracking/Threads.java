// Stand-in for Google Analytics' worker threads: the executor that hits are delivered on, and the
// check that a call runs off the main thread.
package tracking;

import android.os.Looper;

public final class Threads {
    public final Object executor;

    public Threads(Object executor) {
        this.executor = executor;
    }

    public static void assertWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
