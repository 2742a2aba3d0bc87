// Stand-in for Tag Manager's dispatch callback (minified package ac): what a dispatch rate limiter
// reports to, and the clock it reads the time from.
package ac;

public interface DispatchClock {
    /** The time now, in milliseconds. */
    default long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
