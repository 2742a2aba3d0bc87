// Stand-in for kotlinx.coroutines' LimitedDispatcher (dispatching.BoundedDispatcher): runs its
// tasks on the underlying dispatcher with at most parallelism of them at once, taking queued tasks
// in order.
package dispatching;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class BoundedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private final AtomicInteger running = new AtomicInteger();

    public BoundedDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    /** The next queued task; null when the queue is empty. */
    public Runnable pollTask() {
        return queue.poll();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        if (running.incrementAndGet() > parallelism) {
            running.decrementAndGet();
            return;
        }
        dispatcher.dispatch(this, this::drain);
    }

    private void drain() {
        try {
            for (Runnable task = pollTask(); task != null; task = pollTask()) {
                task.run();
            }
        } finally {
            running.decrementAndGet();
        }
    }
}
