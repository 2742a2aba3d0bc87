package app.timer;

/**
 * Work to run once on a scheduler for an owner: running is true from start until the work has
 * ended.
 */
public class ScheduledTask {
    public final Object owner;
    public final Runnable work;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;
    public volatile boolean running;

    public ScheduledTask(Object owner, Runnable work, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.owner = owner;
        this.work = work;
        this.scheduler = scheduler;
    }

    /** Runs the work on the scheduler; it is running until the work returns or fails. */
    public void start() {
        running = true;
        scheduler.scheduleDirect(() -> {
            try {
                work.run();
            } finally {
                running = false;
            }
        });
    }

    /** Runs the work here, now that its time has come. */
    public void execute() {
        work.run();
    }
}
