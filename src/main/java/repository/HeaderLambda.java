package repository;

import java.util.Map;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

/** Kind 19: puts the headers into a header entry (a map), completing once they are in. */
public final class HeaderLambda implements Function<Object, Completable> {
    public final Map headers;
    public final int kind;

    public HeaderLambda(Map headers, int kind) {
        this.headers = headers;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Completable apply(Object entry) {
        return Completable.fromAction(() -> ((Map) entry).putAll(headers));
    }
}
