package app.mapping;

import app.reactive.ResultSource;

import io.reactivex.rxjava3.core.SingleObserver;

/** A result whose value is mapped by a function once it comes. */
public final class MappedResult extends io.reactivex.rxjava3.core.Single<Object> {
    public final ResultSource source;
    public final Object function;
    public final int variant;

    public MappedResult(ResultSource source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.map(e70.e_2.fn(function)).subscribe(observer);
    }
}
