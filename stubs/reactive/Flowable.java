// Stand-in for RxJava's Flowable under the name reactive.Flowable: a thin facade over
// io.reactivex.rxjava3.core.Flowable whose operators return this type.
package reactive;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Flowable<T> implements Publisher<T> {
    /** Any Publisher or ObservableSource as a Flowable (an ObservableSource is buffered). */
    public static <T> Flowable<T> wrap(Object source) {
        if (source instanceof Flowable) {
            return (Flowable<T>) source;
        }
        Publisher<T> src = toPublisher(source);
        return new Flowable<T>() {
            @Override
            public void subscribe(Subscriber<? super T> subscriber) {
                src.subscribe(subscriber);
            }
        };
    }

    static <T> Publisher<T> toPublisher(Object source) {
        if (source instanceof Publisher) {
            return (Publisher<T>) source;
        }
        return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<T>) source)
                .toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);
    }

    /** The same values as an RxJava Flowable. */
    public final io.reactivex.rxjava3.core.Flowable<T> rx() {
        return io.reactivex.rxjava3.core.Flowable.fromPublisher(this);
    }

    /** value first, then this Flowable's values. */
    public final Flowable<T> startWith(T value) {
        return wrap(rx().startWithItem(value));
    }
}
