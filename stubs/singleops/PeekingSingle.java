// Stand-in for RxJava's SingleDoOnSuccess under the name singleops.PeekingSingle: the consumer sees
// the source's value before the observer gets it.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PeekingSingle extends reactive.Single<Object> {
    public final Object source;
    public final c70.f_2 consumer;

    public PeekingSingle(Object source, c70.f_2 consumer) {
        this.source = source;
        this.consumer = consumer;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).doOnSuccess(e70.e_2.consumer(consumer)).subscribe(observer);
    }
}
