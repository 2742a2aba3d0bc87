package sources;

/**
 * A source whose progress is tracked, by its id.
 */
public final class TrackedSource {
    public final String id;

    public TrackedSource(String id) {
        this.id = id;
    }
}
