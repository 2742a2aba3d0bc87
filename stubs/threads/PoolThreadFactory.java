// Stand-in for Play services' pool thread factory (minified as threads.PoolThreadFactory): makes
// daemon threads at the given android.os.Process priority.
package threads;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class PoolThreadFactory implements ThreadFactory {
    public final int priority;

    public PoolThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        });
        thread.setDaemon(true);
        return thread;
    }
}
