package repository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.core.Maybe;

/**
 * The entities the app keeps: the cache provider that holds them by id, and those known by a
 * reference; loadBy finds one by its reference (none when it is not known).
 */
public final class EntityRepository {
    public final Object cacheProvider;
    public final Map<Object, Object> byReference = new HashMap<>();

    public EntityRepository(Object cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    public synchronized Maybe<Object> loadBy(Object reference) {
        Object entity = byReference.get(reference);
        return entity == null ? Maybe.empty() : Maybe.just(entity);
    }
}
