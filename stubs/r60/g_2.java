// Stand-in for RxJava's FlowableFromIterable (minified as r60.g_2): emits the items of a list in
// order, then completes.
package r60;

import io.reactivex.rxjava3.core.Flowable;

import org.reactivestreams.Subscriber;

public final class g_2 extends Flowable<Object> {
    public final Iterable<?> source;

    public g_2(Iterable<?> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        Flowable.fromIterable(source).subscribe(subscriber);
    }
}
