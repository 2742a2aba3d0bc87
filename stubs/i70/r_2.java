// Stand-in for RxJava's CompletablePeek (minified as i70.r_2): onSubscribe, onError, onComplete and
// onDispose callbacks.
package i70;

import io.reactivex.rxjava3.core.*;

public final class r_2 extends z60.a_2 {
    public final Object source;
    public final Object onSubscribe;
    public final Object onError;
    public final Object onComplete;
    public final Object onDispose;

    public r_2(Object source, Object onSubscribe, Object onError, Object onComplete, Object onDispose) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onDispose = onDispose;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Assembly hooks run on each subscribe here; RxJava's operators run them once, when
        // assembled.
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        return z60.a_2.from(source).doOnSubscribe(e70.e_2.consumer(onSubscribe)).doOnError(e70.e_2.consumer(onError))
                .doOnComplete(e70.e_2.action(onComplete)).doOnDispose(e70.e_2.action(onDispose));
    }
}
