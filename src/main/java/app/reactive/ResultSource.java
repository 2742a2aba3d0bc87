package app.reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * A result that comes once: the source it reads when subscribed.
 */
public class ResultSource extends Single<Object> {
    private final SingleSource<Object> source;

    public ResultSource(SingleSource<Object> source) {
        this.source = source;
    }

    /** A result that is the given value. */
    public static ResultSource of(Object value) {
        return new ResultSource(Single.just(value));
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
