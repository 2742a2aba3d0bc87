// Stand-in for RxJava's ObservableDoOnEach (minified as m70.w_2).
package m70;

import io.reactivex.rxjava3.core.*;

public final class w_2 extends z60.l<Object> {
    public final Object source;
    public final Object onNext;
    public final Object onError;
    public final Object onComplete;

    public w_2(Object source, Object onNext, Object onError, Object onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        // Unlike RxJava's ObservableDoOnEach, this version has no after-terminate action.
        return z60.l.from(source).doOnNext(e70.e_2.consumer(onNext)).doOnError(e70.e_2.consumer(onError))
                .doOnComplete(e70.e_2.action(onComplete));
    }
}
