// Stand-in for RxJava's ObservableDoOnEach under the name operators.PeekOperator: each signal of the
// source is passed on after the matching callback saw it.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PeekOperator extends reactive.Observable<Object> {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public PeekOperator(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    /**
     * Kind 3 passes on what the function makes of each item (RxJava's ObservableMap); any other kind
     * peeks at each item only. Errors and completion pass untouched.
     */
    public PeekOperator(Object source, Object onNext, int kind) {
        this(kind == 3 ? z60.l.from(source).map(e70.e_2.fn(onNext)) : source, kind == 3 ? (io.reactivex.rxjava3.functions.Consumer<Object>) e -> { } : onNext,
                (io.reactivex.rxjava3.functions.Consumer<Object>) e -> { }, (io.reactivex.rxjava3.functions.Action) () -> { });
    }

    /** The items; or, when the source ends with none, the value that other gives (if any). */
    public reactive.Observable<Object> orIfEmpty(io.reactivex.rxjava3.core.MaybeSource<?> other) {
        io.reactivex.rxjava3.core.Observable<Object> fallback = io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) other).toObservable();
        return reactive.Observable.wrap(io.reactivex.rxjava3.core.Observable.wrap(this).switchIfEmpty(fallback));
    }

    /** Each item, once peeked at, is chained on to what the function makes of it. */
    public reactive.Observable<Object> then(Object function) {
        return flatMap(function);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).doOnNext(e70.e_2.consumer(onNext)).doOnError(e70.e_2.consumer(onError))
                .doOnComplete(e70.e_2.action(onComplete)).subscribe(observer);
    }
}
