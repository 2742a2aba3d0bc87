// Stand-in for RxJava's Maybe under the name reactive.OptionalResult: a thin facade over
// io.reactivex.rxjava3.core.Maybe whose operators return this type; functions are the app's own
// function objects, adapted by e70.e_2.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class OptionalResult<T> implements MaybeSource<T> {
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

    public final io.reactivex.rxjava3.core.Maybe<T> rx() {
        return io.reactivex.rxjava3.core.Maybe.wrap(this);
    }

    public static <T> OptionalResult<T> just(T value) {
        return wrap(io.reactivex.rxjava3.core.Maybe.just(value));
    }

    /** The value of an Optional, or nothing when it is empty or null. */
    public static <T> OptionalResult<T> from(Object value) {
        if (value instanceof java.util.Optional) {
            java.util.Optional<T> opt = (java.util.Optional<T>) value;
            return opt.isPresent() ? just(opt.get()) : empty();
        }
        return value == null ? empty() : just((T) value);
    }

    public static <T> OptionalResult<T> empty() {
        return wrap(io.reactivex.rxjava3.core.Maybe.empty());
    }

    public static <T> OptionalResult<T> error(Throwable error) {
        return wrap(io.reactivex.rxjava3.core.Maybe.error(error));
    }

    public final <R> OptionalResult<R> map(Object function) {
        return wrap(rx().map(e70.e_2.fn(function)));
    }

    /** mapOptional(function): an empty Optional completes empty. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final <R> OptionalResult<R> l(Object function) {
        return wrap(rx().mapOptional((io.reactivex.rxjava3.functions.Function) e70.e_2.fn(function)));
    }

    public final OptionalResult<T> filter(Object predicate) {
        return wrap(rx().filter(e70.e_2.predicate(predicate)));
    }

    public final io.reactivex.rxjava3.core.Single<T> defaultIfEmpty(T value) {
        return rx().defaultIfEmpty(value);
    }

    public final OptionalResult<T> observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(rx().observeOn(scheduler));
    }

    public final <O extends MaybeObserver<? super T>> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }

    public final io.reactivex.rxjava3.disposables.Disposable subscribe(Object onSuccess, Object onError) {
        return rx().subscribe(e70.e_2.consumer(onSuccess), e70.e_2.consumer(onError));
    }

    /** The value alone, or nothing when it is null. */
    public static <T> OptionalResult<T> ofNullable(T value) {
        return value == null ? empty() : just(value);
    }

    public static <T> OptionalResult<T> ofValue(T value) {
        return just(value);
    }

    public static <T> OptionalResult<T> fromValue(T value) {
        return ofNullable(value);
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
