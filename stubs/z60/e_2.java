// Stand-in for RxJava's Flowable (minified as z60.e_2): hands on to io.reactivex.rxjava3.core.Flowable.
package z60;

import io.reactivex.rxjava3.core.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class e_2<T> extends Flowable<T> {
    /** The default buffer size. */
    public static final int c = Flowable.bufferSize();

    /** Returns source as an e_2, wrapping any other Publisher. */
    @SuppressWarnings("unchecked")
    public static <T> e_2<T> of(Object source) {
        if (source instanceof e_2) {
            return (e_2<T>) source;
        }
        Publisher<T> src = (Publisher<T>) source;
        return new e_2<T>() {
            @Override
            protected void subscribeActual(Subscriber<? super T> subscriber) {
                src.subscribe(subscriber);
            }
        };
    }

    /** firstOrError(): the first value as a Single, or NoSuchElementException when there is none. */
    public final s_2<T> u() {
        return s_2.of(firstOrError());
    }
}
