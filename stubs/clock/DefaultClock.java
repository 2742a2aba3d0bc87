// Stand-in for Play services' DefaultClock: the system's wall time and elapsed realtime.
package clock;

import android.os.SystemClock;

public final class DefaultClock implements RealtimeClock, app.time.Clock, parsing.Parser {
    public static final DefaultClock INSTANCE = new DefaultClock();

    private DefaultClock() {
    }

    @Override
    public long getTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
