package entries;

/**
 * A catalog entry that has a name to show; null when it has none.
 */
public interface NamedEntry {
    String displayName();
}
