package catalog;

import java.util.HashMap;
import java.util.Map;

/**
 * Entries by their raw id, used to show display names in place of ids.
 */
public final class Catalog {
    private final Map<String, CatalogEntry> entries;

    public Catalog(Map<String, CatalogEntry> entries) {
        this.entries = new HashMap<>(entries);
    }

    /** The entry for id, or null when there is none. */
    public CatalogEntry find(String id) {
        return entries.get(id);
    }
}
