package dns.key;

/**
 * A waypoint's label: a title and a description drawn above its icon.
 */
public final class LabeledPointDetails implements PointDetails {
    public final String title;

    public final String description;

    public LabeledPointDetails(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
