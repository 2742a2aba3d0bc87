// Stand-in for CameraX's executors helper: one shared background executor, and a context's main
// thread executor.
package exec;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorProvider {
    private static final ExecutorService SHARED = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ExecutorProvider");
        thread.setDaemon(true);
        return thread;
    });

    /** A provider of the shared background executor. */
    public ExecutorProvider() {
    }

    /** The shared background executor. */
    public Executor get() {
        return SHARED;
    }

    public static Executor shared() {
        return SHARED;
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }
}
