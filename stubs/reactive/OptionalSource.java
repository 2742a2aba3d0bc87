// Stand-in for RxJava's Maybe under the name reactive.OptionalSource (a value or none): a thin facade
// over io.reactivex.rxjava3.core.Maybe, as reactive.Maybe.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class OptionalSource<T> extends Maybe<T> {
    public static <T> OptionalSource<T> wrapOptional(MaybeSource<T> source) {
        if (source instanceof OptionalSource) {
            return (OptionalSource<T>) source;
        }
        return new OptionalSource<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final OptionalSource<T> doOnError(Object consumer) {
        return wrapOptional(rx().doOnError(e70.e_2.consumer(consumer)));
    }
}
