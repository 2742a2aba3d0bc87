package dns.key;

/**
 * A stop waypoint's details: the number drawn on it (may be null).
 */
public final class StopPointDetails implements PointDetails {
    public final String label;

    public StopPointDetails(String label) {
        this.label = label;
    }
}
