package reactive;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** A value to come: emits one value, or fails. */
@SuppressWarnings("unchecked")
public abstract class ValueSource<T> extends SingleStream<T> {

    /** Returns source as a ValueSource, wrapping any other single source. */
    public static <T> ValueSource<T> source(Object source) {
        if (source instanceof ValueSource) {
            return (ValueSource<T>) source;
        }
        SingleSource<T> src = (SingleSource<T>) source;
        return new ValueSource<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    /** The value, at once. */
    public static <T> ValueSource<T> just(T value) {
        return source(io.reactivex.rxjava3.core.Single.just(value));
    }
}
