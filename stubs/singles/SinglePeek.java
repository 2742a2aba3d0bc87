// Stand-in for RxJava's single peek operators under the name singles.SinglePeek: kind 1 tells the
// consumer of a failure before passing it on (doOnError); any other kind tells it of the value
// (doOnSuccess).
package singles;

import io.reactivex.rxjava3.core.SingleObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SinglePeek extends reactive.SingleTask<Object> {
    public final Object source;
    public final Object consumer;
    public final int kind;

    public SinglePeek(Object source, Object consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.core.Single<Object> single = z60.s_2.from(source);
        if (kind == 1) {
            single.doOnError(e70.e_2.consumer(consumer)).subscribe(observer);
        } else {
            single.doOnSuccess(e70.e_2.consumer(consumer)).subscribe(observer);
        }
    }
}
