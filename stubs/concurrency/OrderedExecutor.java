// Stand-in for Guava's SequentialExecutor (minified as concurrency.OrderedExecutor): runs its tasks
// one at a time, in order, on a delegate executor; the worker is the app's TaskRunnable (type 15).
package concurrency;

import analytics.TaskRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class OrderedExecutor implements Executor {
    public static final Logger logger = Logger.getLogger(OrderedExecutor.class.getName());

    /** Worker states: 1 idle, 2 queuing, 3 queued, 4 running. */
    public int workerState = 1;
    public long workerRunCount;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    private final Executor executor;
    private final TaskRunnable worker = new TaskRunnable(this);

    public OrderedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (workerState == 4 || workerState == 3 || workerState == 2) {
                return;
            }
            workerState = 2;
        }
        try {
            executor.execute(worker);
        } catch (RuntimeException | Error e) {
            synchronized (queue) {
                queue.removeLastOccurrence(task);
                workerState = 1;
            }
            if (e instanceof RejectedExecutionException) {
                throw (RejectedExecutionException) e;
            }
            throw e;
        }
        synchronized (queue) {
            if (workerState == 2) {
                workerState = 3;
            }
        }
    }
}
