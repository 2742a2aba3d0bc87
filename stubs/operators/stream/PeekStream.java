// Stand-in for RxJava's ObservableDoOnEach (named operators.stream.PeekStream): the consumers see
// each value and the error, the action the completion, before they go on.
package operators.stream;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PeekStream extends reactive.EventStream<Object> {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public PeekStream(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        z60.l.from(source)
                .doOnNext(e70.e_2.consumer(onNext))
                .doOnError(e70.e_2.consumer(onError))
                .doOnComplete(e70.e_2.action(onComplete))
                .subscribe(observer);
    }
}
