/*
 * Passes PositionSamples timestamped at or before threshold: with threshold 1000, a sample at 1000
 * passes and one at 1001 fails.
 */
package app.filter;

import java.util.function.Predicate;

public final class ExpiryFilter implements Predicate {
    public final long threshold;

    public ExpiryFilter(long threshold) {
        this.threshold = threshold;
    }

    @Override
    public final boolean test(Object obj) {
        return ((PositionSample) obj).timestamp <= threshold;
    }
}
