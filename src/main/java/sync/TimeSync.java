package sync;

import z60.Scheduler;

/**
 * The time sync's schedule: the delays between syncs, stepped through one by one and then kept at
 * the last, and when the next sync is due.
 */
public final class TimeSync {

    /** Delays in milliseconds and the position of the next one. */
    public static final class Delays {
        public final long[] values;
        public int position;
        public final int lastIndex;

        public Delays(long[] values) {
            this.values = values;
            this.lastIndex = values.length - 1;
        }
    }

    public final Scheduler scheduler;
    public final Delays delays;
    /** When the next sync is due, in the scheduler's milliseconds. */
    public long nextSyncTime;
    public boolean syncScheduled;

    public TimeSync(Scheduler scheduler, long[] delays) {
        this.scheduler = scheduler;
        this.delays = new Delays(delays);
    }
}
