// Stand-in for RxJava's Scheduler under the name schedulers.SchedulerRef: a scheduler that hands its
// work to the RxJava scheduler it refers to.
package schedulers;

import java.util.concurrent.TimeUnit;

public final class SchedulerRef extends z60.r_2 {
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public SchedulerRef(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}
