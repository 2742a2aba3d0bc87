// Stand-in for Firebase's shared executors, each made on first use: a background, b lite, c blocking.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import javax.inject.Provider;

public class ExecutorsRegistrar {
    public static final Provider<ScheduledExecutorService> a = once("Firebase Background", 4);
    public static final Provider<ScheduledExecutorService> b = once("Firebase Lite", Math.max(2, Runtime.getRuntime().availableProcessors()));
    /**
     * Firebase's blocking pool is an unbounded cached one; this one caps at 8 threads.
     */
    public static final Provider<ScheduledExecutorService> c = once("Firebase Blocking", 8);

    private static Provider<ScheduledExecutorService> once(String name, int threads) {
        return new Provider<ScheduledExecutorService>() {
            private ScheduledExecutorService executor;

            @Override
            public synchronized ScheduledExecutorService get() {
                if (executor == null) {
                    AtomicInteger count = new AtomicInteger();
                    executor = Executors.newScheduledThreadPool(threads, r -> {
                        // Unlike Firebase, no thread priority or StrictMode policy is set.
                        Thread t = new Thread(r, name + " Thread #" + count.getAndIncrement());
                        t.setDaemon(true);
                        return t;
                    });
                }
                return executor;
            }
        };
    }
}
