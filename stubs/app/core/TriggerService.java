// Stand-in for the measurement library's trigger service (app.core.TriggerService): registers
// ad-services triggers from a thread of its own; the job still pending, if any.
package app.core;

import android.os.Looper;

public final class TriggerService {
    public final Object app;
    public PendingJob pendingJob;
    public int registered;
    private boolean initialized = true;

    public TriggerService(Object app) {
        this.app = app;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
