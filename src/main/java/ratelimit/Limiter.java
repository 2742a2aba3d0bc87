package ratelimit;

/**
 * Times passed in and waitTime results share one unit; implementations may ignore id or time.
 */
public interface Limiter {
    // Called when the request with the given id starts at the given time
    void add2(long time, long id);

    // Called when the request with the given id finishes at the given time
    void remove2(long time, long id);

    // 0 when a request may start now, -1 when it must wait for a release, else the time left to wait
    long waitTime(long now);
}
