// Stand-in for Play services' Clock: wall time and elapsed realtime.
package clock;

public interface RealtimeClock {
    long getTimeMillis();

    long getElapsedRealtime();
}
