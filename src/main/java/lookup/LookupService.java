package lookup;

/**
 * Looks values up by key in its source (null when the key is unknown). The app's preference store
 * is one, over its stored values.
 */
public class LookupService {
    public final Source source;

    public LookupService(Source source) {
        this.source = source;
    }

    /** Where the values are looked up. */
    public interface Source {
        Object find(String key);
    }
}
