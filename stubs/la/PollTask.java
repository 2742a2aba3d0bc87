// Stand-in for the events SDK's ANR detector (minified as la.PollTask): each poll posts a heartbeat
// to the main thread; lastResponse tells when the main thread last answered.
package la;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class PollTask {
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public static volatile long lastResponse;

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Runnable pollRunnable = () -> mainHandler.post(() -> lastResponse = SystemClock.uptimeMillis());

    private PollTask() {
    }
}
