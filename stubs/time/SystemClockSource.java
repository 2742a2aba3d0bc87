// Stand-in for Play services' default clock (time.SystemClockSource): the system's wall clock.
package time;

public final class SystemClockSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
