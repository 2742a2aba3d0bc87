// Stand-in for RxJava's SingleDoOnSubscribe (named singleops.SingleSideEffect): kind 2 tells the
// consumer of each subscription before the source is subscribed to.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleSideEffect extends z60.s_2<Object> {
    public final Object source;
    public final c70.f_2 consumer;
    public final int kind;

    public SingleSideEffect(Object source, c70.f_2 consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).doOnSubscribe(d -> consumer.accept(d)).subscribe(observer);
    }
}
