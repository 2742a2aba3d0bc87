// Stand-in for RxJava's MaybePeek: the source's value, error or
// empty completion is passed on after the matching callback saw it.
package maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybePeekOperator extends reactive.MaybeStream<Object> {
    public final Object source;
    public final Object onSuccess;
    public final Object onError;
    public final Object onComplete;

    public MaybePeekOperator(Object source, Object onSuccess, Object onError, Object onComplete) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe.wrap((MaybeSource<Object>) source).doOnSuccess(e70.e_2.consumer(onSuccess))
                .doOnError(e70.e_2.consumer(onError)).doOnComplete(e70.e_2.action(onComplete)).subscribe(observer);
    }
}
