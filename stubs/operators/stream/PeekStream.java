// Stand-in for RxJava's ObservableDoOnEach (named operators.stream.PeekStream) as an event stream:
// hands on to m70.w_2.
package operators.stream;

import io.reactivex.rxjava3.core.Observer;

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
        new m70.w_2(source, onNext, onError, onComplete).subscribe(observer);
    }
}
