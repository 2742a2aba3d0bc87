// Stand-in for RxJava's Scheduler (minified as z60.r_2): hands on to io.reactivex.rxjava3.core.Scheduler.
package z60;

import java.util.concurrent.TimeUnit;

public abstract class r_2 extends z60.Scheduler {
    /** Returns scheduler as an r_2, wrapping any other Scheduler. */
    public static r_2 of(io.reactivex.rxjava3.core.Scheduler scheduler) {
        if (scheduler instanceof r_2) {
            return (r_2) scheduler;
        }
        return new r_2() {
            @Override
            public Worker createWorker() {
                return scheduler.createWorker();
            }

            @Override
            public long now(TimeUnit unit) {
                return scheduler.now(unit);
            }

            @Override
            public void start() {
                scheduler.start();
            }

            @Override
            public void shutdown() {
                scheduler.shutdown();
            }
        };
    }
}
