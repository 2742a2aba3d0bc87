// Stand-in for RxJava's Maybe under the name reactive.MaybeStream: reactive.Maybe under the name
// these callers use; from gives this type.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class MaybeStream<T> extends Maybe<T> {
    public static <T> MaybeStream<T> wrap(MaybeSource<T> source) {
        if (source instanceof MaybeStream) {
            return (MaybeStream<T>) source;
        }
        return new MaybeStream<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** The value of an Optional, or nothing when it is empty or null. */
    public static <T> MaybeStream<T> from(Object value) {
        return wrap(Maybe.from(value));
    }
}
