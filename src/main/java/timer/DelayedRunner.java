package timer;

import android.os.Handler;

/**
 * A one-shot timer on a handler for its owner: reset with a deadline (uptime milliseconds) waits
 * for it, reset with null stops waiting. timerState is 0 while idle, 1 while waiting and 2 once
 * the deadline has passed. kind tells which owner's timer it is.
 */
public final class DelayedRunner {
    public final Object owner;
    public final Handler handler;
    public final int kind;
    public final Runnable tickRunnable = this::tick;
    public boolean scheduled;
    public int timerState;
    public Long deadline;

    public DelayedRunner(Object owner, Handler handler, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.kind = kind;
    }

    /** Waits for deadline instead of any earlier one; null only stops waiting. */
    public void reset(Long deadline) {
        if (scheduled) {
            handler.removeCallbacks(tickRunnable);
            scheduled = false;
        }
        this.deadline = deadline;
        if (deadline == null) {
            timerState = 0;
            return;
        }
        timerState = 1;
        scheduled = true;
        handler.postAtTime(tickRunnable, deadline);
    }

    private void tick() {
        scheduled = false;
        timerState = 2;
    }
}
