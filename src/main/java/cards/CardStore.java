package cards;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import paymentcards.Card;

/**
 * The stored cards: by id in its cache, and in groups. Over a source of groups (the saved payment
 * accounts, grouped by owner) it reads them from there as they stand when asked.
 */
public final class CardStore {

    /** The cards by id, in the order they were stored. */
    public final class Cache {
        public final Map<Object, Object> cards = new AbstractMap<Object, Object>() {
            @Override
            public Set<Map.Entry<Object, Object>> entrySet() {
                refresh();
                return stored.entrySet();
            }
        };
    }

    /** Where the groups of cards are read from. */
    public final Supplier<Map<Object, List<Object>>> source;
    private final LinkedHashMap<Object, Object> stored = new LinkedHashMap<>();
    public final Cache cache = new Cache();
    public final LinkedHashMap<Object, List<Object>> groupsByKey = new LinkedHashMap<>();

    public CardStore(Supplier<Map<Object, List<Object>>> source) {
        this.source = source;
    }

    /** The groups of cards. */
    public Collection<List<Object>> groups() {
        refresh();
        return groupsByKey.values();
    }

    /** Reads the source's groups again; each card stands by the id of its info. */
    private void refresh() {
        if (source == null) {
            return;
        }
        stored.clear();
        groupsByKey.clear();
        for (Map.Entry<Object, List<Object>> group : source.get().entrySet()) {
            for (Object card : group.getValue()) {
                stored.put(((Card) card).info.entityId, card);
            }
            groupsByKey.put(group.getKey(), group.getValue());
        }
    }
}
