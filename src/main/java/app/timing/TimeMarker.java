/*
 * Holds one mutable timestamp, which the no-argument constructor sets to Long.MIN_VALUE.
 */
package app.timing;

public final class TimeMarker {
    public long timeMillis;

    public TimeMarker() {
        this.timeMillis = Long.MIN_VALUE;
    }

    // leaves timeMillis at zero
    public TimeMarker(int ignored) {
    }
}
