package app.catalog;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where the order's catalog comes from: its index, the catalog's entries by key. */
public final class CatalogSource {
    public final Index index = new Index();

    /** The catalog's entries by their key. */
    public static final class Index {
        public final Map<Object, Object> entries = new LinkedHashMap<>();
    }
}
