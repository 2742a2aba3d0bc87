package reactive;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** A reply to come: emits one value, or fails. */
@SuppressWarnings("unchecked")
public abstract class Source<T> extends SingleStream<T> {

    /** Returns source as a Source, wrapping any other single source. */
    public static <T> Source<T> source(Object source) {
        if (source instanceof Source) {
            return (Source<T>) source;
        }
        SingleSource<T> src = (SingleSource<T>) source;
        return new Source<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }
}
