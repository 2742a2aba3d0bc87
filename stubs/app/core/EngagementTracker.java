// Stand-in for the measurement library's engagement tracker (app.core.EngagementTracker): the time
// the app was in use, and the waypoints recorded since.
package app.core;

public final class EngagementTracker {
    public final Object holder;
    public long engagedMillis;

    public EngagementTracker(Object holder) {
        this.holder = holder;
    }

    /** Records elapsedMillis of use. */
    public boolean record(long elapsedMillis, boolean force, boolean fromBackground) {
        if (elapsedMillis <= 0 && !force) {
            return false;
        }
        engagedMillis += Math.max(elapsedMillis, 0L);
        return true;
    }
}
