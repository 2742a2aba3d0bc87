// Stand-in for RxJava's Maybe under the name reactive.Maybe: a thin facade over
// io.reactivex.rxjava3.core.Maybe whose operators return this type; functions are the app's own
// function objects, adapted by e70.e_2.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Maybe<T> implements MaybeSource<T> {
    public static <T> Maybe<T> wrap(MaybeSource<T> source) {
        if (source instanceof Maybe) {
            return (Maybe<T>) source;
        }
        return new Maybe<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final io.reactivex.rxjava3.core.Maybe<T> rx() {
        return io.reactivex.rxjava3.core.Maybe.wrap(this);
    }

    public static <T> Maybe<T> just(T value) {
        return wrap(io.reactivex.rxjava3.core.Maybe.just(value));
    }

    /** The value of an Optional, or nothing when it is empty or null. */
    public static <T> Maybe<T> from(Object value) {
        if (value instanceof java.util.Optional) {
            java.util.Optional<T> opt = (java.util.Optional<T>) value;
            return opt.isPresent() ? just(opt.get()) : empty();
        }
        return value == null ? empty() : just((T) value);
    }

    public static <T> Maybe<T> empty() {
        return wrap(io.reactivex.rxjava3.core.Maybe.empty());
    }

    public static <T> Maybe<T> error(Throwable error) {
        return wrap(io.reactivex.rxjava3.core.Maybe.error(error));
    }

    public final <R> Maybe<R> map(Object function) {
        return wrap(rx().map(e70.e_2.fn(function)));
    }

    public final Maybe<T> filter(Object predicate) {
        return wrap(rx().filter(e70.e_2.predicate(predicate)));
    }

    public final io.reactivex.rxjava3.core.Single<T> defaultIfEmpty(T value) {
        return rx().defaultIfEmpty(value);
    }

    public final Maybe<T> observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(rx().observeOn(scheduler));
    }

    public final <O extends MaybeObserver<? super T>> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }

    public final io.reactivex.rxjava3.disposables.Disposable subscribe(Object onSuccess, Object onError) {
        return rx().subscribe(e70.e_2.consumer(onSuccess), e70.e_2.consumer(onError));
    }

    /**
     * The value handed to the next step: a consumer sees it and it passes on; a function's result
     * is what passes on, and a Maybe or Single it returns is followed in its place.
     */
    public final Maybe<Object> chain(Object step) {
        if (step instanceof io.reactivex.rxjava3.functions.Consumer || step instanceof c70.f_2
                || step instanceof java.util.function.Consumer) {
            return (Maybe<Object>) wrap(rx().doOnSuccess(e70.e_2.consumer(step)));
        }
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(step);
        return wrap(rx().flatMap(v -> {
            Object next = fn.apply(v);
            if (next instanceof MaybeSource) {
                return io.reactivex.rxjava3.core.Maybe.wrap((MaybeSource<Object>) next);
            }
            if (next instanceof io.reactivex.rxjava3.core.SingleSource) {
                return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) next).toMaybe();
            }
            return next == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(next);
        }));
    }

    /** This Maybe, the action run once it completes with no value (doOnComplete). */
    public final Maybe<T> then(Object action) {
        return wrap(rx().doOnComplete(e70.e_2.action(action)));
    }

    public final io.reactivex.rxjava3.core.Observable<T> toObservable() {
        return rx().toObservable();
    }

    /** The value if there is one, else {@code value}. */
    public final io.reactivex.rxjava3.core.Single<T> orDefault(T value) {
        return rx().defaultIfEmpty(value);
    }

    /** Subscribes the value, error and empty-completion callbacks (subscribeWithCallbacks). */
    public io.reactivex.rxjava3.disposables.Disposable subscribe(Object onSuccess, Object onError, Object onComplete) {
        return subscribeWithCallbacks(onSuccess, onError, onComplete);
    }

    /** Subscribes the value, error and empty-completion callbacks. */
    public final a70.c_2 subscribeWithCallbacks(Object onSuccess, Object onError, Object onComplete) {
        return handle(rx().subscribe(e70.e_2.consumer(onSuccess), e70.e_2.consumer(onError), e70.e_2.action(onComplete)));
    }

    /** subscribe(): runs the source, its value dropped; an error goes to the global handler. */
    public final a70.c_2 subscribe() {
        return handle(rx().subscribe());
    }

    private static a70.c_2 handle(io.reactivex.rxjava3.disposables.Disposable subscription) {
        return new a70.c_2() {
            @Override
            public void dispose() {
                subscription.dispose();
            }

            @Override
            public boolean isDisposed() {
                return subscription.isDisposed();
            }
        };
    }
}
