// Stand-in for the reactive library's thread factory (the factory a scheduler makes its threads
// with); kind 11 makes the io scheduler's threads: daemon threads, numbered in order.
package wrappers;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ThreadFactoryWrapper implements ThreadFactory {
    public final int kind;
    private final AtomicLong count = new AtomicLong();

    public ThreadFactoryWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "RxCachedThreadScheduler-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
