package loader;

import java.util.concurrent.atomic.AtomicBoolean;

import asyncload.TaskLoader;

/**
 * One load of a task loader: it loads on the executor, then hands the data to the loader on the
 * main thread (analytics.TaskRunnable's kind 11), which sets it finished.
 */
public final class LoadTask implements Runnable {
    public static final int PENDING = 1;
    public static final int RUNNING = 2;
    public static final int FINISHED = 3;

    public final TaskLoader loader;
    public final AtomicBoolean cancelled = new AtomicBoolean();
    public volatile int status = PENDING;

    public LoadTask(TaskLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Object data = cancelled.get() ? null : loader.loadInBackground();
        loader.mainHandler.post(new analytics.TaskRunnable(11, this, data));
    }
}
