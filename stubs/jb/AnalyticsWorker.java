// Stand-in for Play services' thread checks as its analytics calls them: assertMain fails off the
// main thread; an instance is the analytics worker with its executor.
package jb;

import android.os.Looper;

public final class AnalyticsWorker {
    /** Where the analytics work runs, off the main thread. */
    public final WorkerExecutor executor = new WorkerExecutor();

    public AnalyticsWorker() {
    }

    public static void assertMain() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main application thread");
        }
    }
}
