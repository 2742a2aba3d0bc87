// Stand-in for RxJava's Maybe under the name reactive.OptionalResult: reactive.Maybe under the name
// these callers use, with the value-or-fallback operators they call.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class OptionalResult<T> extends Maybe<T> {
    public static <T> OptionalResult<T> wrap(MaybeSource<T> source) {
        if (source instanceof OptionalResult) {
            return (OptionalResult<T>) source;
        }
        return new OptionalResult<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** The value alone, or nothing when it is null. */
    public static <T> OptionalResult<T> ofNullable(T value) {
        return wrap(Maybe.from(value));
    }

    public static <T> OptionalResult<T> ofValue(T value) {
        return wrap(Maybe.just(value));
    }

    public static <T> OptionalResult<T> fromValue(T value) {
        return ofNullable(value);
    }

    /** mapOptional(function): an empty Optional completes empty. */
    public final <R> OptionalResult<R> l(Object function) {
        return wrap(rx().mapOptional(e70.e_2.fn(function)));
    }

    /** The value if there is one, else what {@code other} gives. */
    public final SingleResult<T> orElse(io.reactivex.rxjava3.core.SingleSource<T> other) {
        return SingleResult.wrap(rx().switchIfEmpty(other));
    }

    /** The value if there is one, else {@code value}. */
    public final SingleResult<T> orElse(T value) {
        return SingleResult.wrap(rx().defaultIfEmpty(value));
    }
}
