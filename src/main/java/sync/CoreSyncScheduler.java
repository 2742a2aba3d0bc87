package sync;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import jobs.JobHandle;

/**
 * Runs the sync work of a component on the executor it is given (the components give it one
 * thread, so their tasks run one at a time, in order) and hands out handles that cancel a job.
 */
public final class CoreSyncScheduler implements Executor {
    private final Executor executor;

    public CoreSyncScheduler(Executor executor, int kind) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }

    /** Runs the task on this scheduler's executor. */
    public void c(Runnable task) {
        execute(task);
    }

    /** A handle on job: cancelling it cancels the job when the job is a Future. */
    public JobHandle createHandle(Object job) {
        return new JobHandle() {
            private volatile boolean cancelled;

            @Override
            public void cancel(CancellationException cause) {
                cancelled = true;
                if (job instanceof Future) {
                    ((Future<?>) job).cancel(true);
                }
            }

            @Override
            public boolean isDisposed() {
                return cancelled;
            }
        };
    }
}
