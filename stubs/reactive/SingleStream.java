// Stand-in for RxJava's Single under the name reactive.SingleStream: reactive.Single under the name these
// callers use; the factories give this type.
package reactive;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SingleStream<T> extends Single<T> {
    public static <T> SingleStream<T> wrap(SingleSource<T> source) {
        if (source instanceof SingleStream) {
            return (SingleStream<T>) source;
        }
        return new SingleStream<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public static <T> SingleStream<T> just(T value) {
        return wrap(io.reactivex.rxjava3.core.Single.just(value));
    }

    public static <T> SingleStream<T> error(Throwable error) {
        return wrap(io.reactivex.rxjava3.core.Single.error(error));
    }
}
