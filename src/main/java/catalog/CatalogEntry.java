package catalog;

import java.util.Map;

/**
 * An entry of the catalog, known by its code. Entries that have a name to show implement
 * NamedEntry as well.
 */
public class CatalogEntry {
    /** Entries by code; built on first use by the lookups that read it. */
    public static Map byCode = null;

    public final int code;

    public CatalogEntry(int code) {
        this.code = code;
    }
}
