package attribution;

/**
 * Holds the attribution client; null when attribution is off.
 */
public final class AttributionHolder {
    public final AttributionClient client;

    public AttributionHolder(AttributionClient client) {
        this.client = client;
    }
}
