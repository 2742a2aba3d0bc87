// Stand-in for RxJava's FlowableFromIterable (minified as i70.v_2).
package i70;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Subscriber;

public final class v_2 extends z60.e_2<Object> {
    public final Iterable<?> source;
    public final int variant;

    public v_2(Iterable<?> source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(Subscriber<? super Object> subscriber) {
        // Assembly hooks rerun each subscribe, unlike RxJava's once.
        Flowable.fromIterable(source).subscribe(subscriber);
    }
}
