package cards;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The stored cards: by id in its cache, and in groups.
 */
public final class CardStore {

    /** The cards by id, in the order they were stored. */
    public static final class Cache {
        public final LinkedHashMap<Object, Object> cards = new LinkedHashMap<>();
    }

    public final Cache cache = new Cache();
    public final LinkedHashMap<Object, List<Object>> groupsByKey = new LinkedHashMap<>();

    /** The groups of cards. */
    public Collection<List<Object>> groups() {
        return groupsByKey.values();
    }
}
