// Stand-in for RxJava's ObservableDoOnEach under the name operators.TapObservable: each signal of
// the source is passed on after the matching callback saw it.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TapObservable extends reactive.Observable<Object> {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public TapObservable(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).doOnNext(e70.e_2.consumer(onNext)).doOnError(e70.e_2.consumer(onError))
                .doOnComplete(e70.e_2.action(onComplete)).subscribe(observer);
    }
}
