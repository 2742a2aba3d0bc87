package paymentform;

import android.os.SystemClock;

import scheduling.TickScheduler;

import java.util.function.Consumer;

/**
 * Counts down from millis, handing the time left (ms) to the listener at once and then every
 * second, down to zero. Clearing active stops it at the next tick.
 */
public final class PaymentTimer implements Runnable {
    private static final long TICK_MS = 1000L;

    public volatile boolean active = true;
    private final TickScheduler scheduler;
    private final Consumer listener;
    private final long endsAt;

    public PaymentTimer(TickScheduler scheduler, Consumer listener, long millis) {
        this.scheduler = scheduler;
        this.listener = listener;
        this.endsAt = SystemClock.elapsedRealtime() + millis;
        run();
    }

    @Override
    public void run() {
        if (!active) {
            return;
        }
        long left = Math.max(0L, endsAt - SystemClock.elapsedRealtime());
        listener.accept(left);
        if (left > 0L) {
            scheduler.schedule(this, Math.min(TICK_MS, left));
        } else {
            active = false;
        }
    }
}
