// Stand-in for the measurement library's session manager: the app root it
// works for, whether the app is in the background, and the tracker of the user's engagement. Its
// jobs run on the worker thread.
package app.core;

import android.os.Looper;

public final class MeasurementSessionManager {
    public final MeasurementApp app;
    public final EngagementTracker engagementTracker;
    public boolean inBackground;

    public MeasurementSessionManager(MeasurementApp app) {
        this.app = app;
        this.engagementTracker = new EngagementTracker(this);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
