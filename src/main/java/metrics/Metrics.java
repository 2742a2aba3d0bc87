package metrics;

/**
 * The level of detail that usage metrics are recorded at: 0, the default.
 */
public final class Metrics {
    public static final int level = 0;

    private Metrics() {
    }
}
