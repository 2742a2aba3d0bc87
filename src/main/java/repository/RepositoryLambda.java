package repository;

import java.util.Map;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

/** Kind 8: the entity with the id out of the repository's cached entities (a map by id); none if absent. */
public final class RepositoryLambda implements Function<Object, Maybe<Object>> {
    public final int kind;
    public final EntityRepository repository;
    public final Object id;

    public RepositoryLambda(int kind, EntityRepository repository, Object id) {
        this.kind = kind;
        this.repository = repository;
        this.id = id;
    }

    @Override
    public Maybe<Object> apply(Object cached) {
        Object entity = ((Map) cached).get(id);
        return entity == null ? Maybe.empty() : Maybe.just(entity);
    }
}
