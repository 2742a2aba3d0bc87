// Stand-in for Play services' Clock (minified as clock.Clock): wall time and elapsed realtime.
package clock;

public interface Clock {
    long getTimeMillis();

    long getElapsedRealtime();
}
