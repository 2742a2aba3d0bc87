package schedulers;

/**
 * The app's shared schedulers: background work runs on the I/O pool.
 */
public final class SchedulerPool {
    public static z60.Scheduler background = x70.e_2.c;

    private SchedulerPool() {
    }
}
