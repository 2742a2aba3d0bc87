package resource;

/**
 * A loaded container resource: the container it belongs to, its raw bytes, the parsed details and
 * the time (ms) it was loaded.
 */
public final class ResourceData {
    public final Object account;
    public final Object data;
    public final Object details;
    public final long timestamp;

    public ResourceData(Object account, Object data, Object details, long timestamp) {
        this.account = account;
        this.data = data;
        this.details = details;
        this.timestamp = timestamp;
    }
}
