package utils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import app.tasks.TaskRunner2;

/**
 * Runs the tasks given to it one at a time, in order, on the delegate executor. state: 1 idle,
 * 2 a worker is being handed to the delegate, 3 the worker is queued there, 4 the worker drains
 * the queue (TaskRunner2 kind 24); count goes up once per drain.
 */
public final class SerialExecutor implements Executor {
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public final Executor delegate;
    public final TaskRunner2 worker = new TaskRunner2(this, 24);
    public int state = 1;
    public long count;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        long drainsBefore;
        synchronized (queue) {
            if (state == 4 || state == 3) {
                queue.add(task);
                return;
            }
            drainsBefore = count;
            queue.add(task);
            state = 2;
        }
        try {
            delegate.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                boolean removed = (state == 1 || state == 2) && queue.removeLastOccurrence(task);
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
            }
            return;
        }
        if (state != 2) {
            return;
        }
        synchronized (queue) {
            if (count == drainsBefore && state == 2) {
                state = 3;
            }
        }
    }
}
