package scheduling;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread after a delay; timers tick through it.
 */
public class TickScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void schedule(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }
}
