package app.reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * A value read when subscribed, that may be missing: a missing value falls back to another source,
 * and finally to a default.
 */
public class LazySource extends Maybe<Object> {
    private final MaybeSource<Object> source;

    public LazySource(MaybeSource<Object> source) {
        this.source = source;
    }

    protected LazySource() {
        this.source = null;
    }

    /**
     * With no value, reads other: a value source gives its value, a job runs and leaves the value
     * missing.
     */
    public LazySource fallbackTo(Object other) {
        MaybeSource<Object> next = other instanceof MaybeSource
                ? (MaybeSource<Object>) other
                : Completable.wrap((CompletableSource) other).toMaybe();
        return new LazySource(switchIfEmpty(next));
    }

    /** With no value, the result is the default's. */
    public ResultSource defaultTo(SingleSource<Object> fallback) {
        return new ResultSource(switchIfEmpty(fallback));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
