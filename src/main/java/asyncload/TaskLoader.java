package asyncload;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import loader.LoadTask;

/**
 * Loads its data off the main thread, one task at a time: a new load waits while a cancelled one
 * is still finishing, and only the current task's data reaches the observer.
 */
public abstract class TaskLoader {
    public final Executor executor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The task whose data is wanted; null when none is running. */
    public LoadTask task;
    /** A cancelled task that has not finished yet. */
    public LoadTask cancellingTask;
    /** Set once the loader's data is no longer wanted. */
    public boolean abandoned;
    /** Where loaded data goes. */
    public androidx.lifecycle.n0 observer;

    protected TaskLoader(Executor executor) {
        this.executor = executor;
    }

    /** Loads the data; runs on the executor. */
    public abstract Object loadInBackground();

    /** Starts a new load, cancelling the one in progress. */
    public void forceLoad() {
        if (task != null) {
            task.cancelled.set(true);
            if (cancellingTask == null) {
                cancellingTask = task;
            }
        }
        task = new LoadTask(this);
        executePendingTask();
    }

    /** Runs the wanted task unless a cancelled one is still finishing. */
    public void executePendingTask() {
        if (cancellingTask == null && task != null && task.status == LoadTask.PENDING) {
            task.status = LoadTask.RUNNING;
            executor.execute(task);
        }
    }
}
