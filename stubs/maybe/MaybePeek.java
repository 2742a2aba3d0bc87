// Stand-in for RxJava's MaybePeek under the name maybe.MaybePeek: the source's signals pass
// unchanged; the consumer sees the value (kind 1) or the error (kind 2) on its way.
package maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybePeek extends reactive.Maybe<Object> {
    public final Object source;
    public final Object consumer;
    public final int kind;

    public MaybePeek(Object source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = MaybeTransform.maybeOf(source);
        io.reactivex.rxjava3.functions.Consumer c = e70.e_2.consumer(consumer);
        (kind == 2 ? upstream.doOnError(c) : upstream.doOnSuccess(c)).subscribe(observer);
    }
}
