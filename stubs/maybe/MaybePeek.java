// Stand-in for RxJava's MaybePeek under the name maybe.MaybePeek: the source's signals pass
// unchanged; the consumer sees the value (kind 1) or the error (kind 2) on its way; made with three
// callbacks (kind 3), the value, error or empty completion each passes its own.
package maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybePeek extends reactive.MaybeStream<Object> {
    public final Object source;
    public final Object consumer;
    public final int kind;
    public final Object onError;
    public final Object onComplete;

    public MaybePeek(Object source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
        this.onError = null;
        this.onComplete = null;
    }

    public MaybePeek(Object source, Object onSuccess, Object onError, Object onComplete) {
        this.source = source;
        this.consumer = onSuccess;
        this.kind = 3;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = MaybeTransform.maybeOf(source);
        io.reactivex.rxjava3.functions.Consumer c = e70.e_2.consumer(consumer);
        if (kind == 3) {
            upstream.doOnSuccess(c).doOnError(e70.e_2.consumer(onError)).doOnComplete(e70.e_2.action(onComplete)).subscribe(observer);
            return;
        }
        (kind == 2 ? upstream.doOnError(c) : upstream.doOnSuccess(c)).subscribe(observer);
    }
}
