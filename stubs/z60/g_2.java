// Stand-in for RxJava's Maybe (minified as z60.g_2): hands on to io.reactivex.rxjava3.core.Maybe.
package z60;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

public abstract class g_2<T> extends Maybe<T> {
    /** Returns source as a g_2, wrapping any other MaybeSource. */
    @SuppressWarnings("unchecked")
    public static <T> g_2<T> of(Object source) {
        if (source instanceof g_2) {
            return (g_2<T>) source;
        }
        MaybeSource<T> src = (MaybeSource<T>) source;
        return new g_2<T>() {
            @Override
            protected void subscribeActual(MaybeObserver<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    /**
     * Turns what an operator's function returned into a Maybe: other sources are converted, an
     * Optional gives its value or nothing, null is empty, a plain value is emitted.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Maybe<Object> from(Object value) {
        if (value instanceof MaybeSource) {
            return Maybe.wrap((MaybeSource<Object>) value);
        }
        if (value instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) value).toMaybe();
        }
        if (value instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) value).firstElement();
        }
        if (value instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) value).toMaybe();
        }
        if (value instanceof java.util.Optional) {
            java.util.Optional<Object> opt = (java.util.Optional<Object>) value;
            return opt.isPresent() ? Maybe.just(opt.get()) : Maybe.empty();
        }
        return value == null ? Maybe.empty() : Maybe.just(value);
    }

    public static <T> g_2<T> j(T value) {
        return of(Maybe.just(value));
    }

    public static <T> g_2<T> h(Throwable error) {
        return of(Maybe.<T>error(error));
    }

    /** A Maybe of value, or an empty one when value is null. */
    public static <T> g_2<T> m(T value) {
        return value == null ? of(Maybe.<T>empty()) : j(value);
    }

    /** defaultIfEmpty(value). */
    public final s_2<T> b(T value) {
        return s_2.of(defaultIfEmpty(value));
    }

    /** doFinally(action). */
    public final g_2<T> d(Object action) {
        return of(doFinally(e70.e_2.action(action)));
    }

    /** doOnError(consumer). */
    @SuppressWarnings("unchecked")
    public final g_2<T> e(Object consumer) {
        return of(doOnError(e70.e_2.consumer(consumer)));
    }

    /** doOnSubscribe(consumer). */
    @SuppressWarnings("unchecked")
    public final g_2<T> f(Object consumer) {
        return of(doOnSubscribe(e70.e_2.consumer(consumer)));
    }

    /** doOnSuccess(consumer). */
    @SuppressWarnings("unchecked")
    public final g_2<T> g(Object consumer) {
        return of(doOnSuccess(e70.e_2.consumer(consumer)));
    }

    /** map(function). */
    @SuppressWarnings("unchecked")
    public final g_2<Object> k(Object function) {
        return of(map(e70.e_2.fn(function)));
    }

    /** subscribe(onSuccess, onError, onComplete). */
    public final k70.d_2 o(Object onSuccess, Object onError, Object onComplete) {
        k70.d_2 observer = new k70.d_2(onSuccess, onError, onComplete);
        subscribe(observer);
        return observer;
    }

    /** subscribe(onSuccess, onError, onComplete) with the app's own callback kinds (as o). */
    public final k70.d_2 subscribe(Object onSuccess, Object onError, Object onComplete) {
        return o(onSuccess, onError, onComplete);
    }

    /** subscribe(onSuccess, onError, onComplete), under the name the account screens call it by (as o). */
    public final k70.d_2 listen(Object onSuccess, Object onError, Object onComplete) {
        return o(onSuccess, onError, onComplete);
    }

    /** switchIfEmpty(other Maybe). */
    @SuppressWarnings("unchecked")
    public final g_2<T> r(MaybeSource<? extends T> other) {
        return of(switchIfEmpty(other));
    }

    /** switchIfEmpty(other Single). */
    public final s_2<T> s(io.reactivex.rxjava3.core.SingleSource<? extends T> other) {
        return s_2.of(switchIfEmpty(other));
    }

    /** toSingle(). */
    public final s_2<T> v() {
        return s_2.of(toSingle());
    }

    /** mapOptional(function): an empty Optional completes empty. */
    @SuppressWarnings("unchecked")
    public final g_2<Object> l(Object function) {
        return of(mapOptional(e70.e_2.fn(function)));
    }

    /** subscribe(); errors go to the global handler. */
    public final k70.d_2 n() {
        return o(e70.e_2.d, e70.e_2.e, e70.e_2.c);
    }

    /** subscribe(), under the name that a Completable's subscribe has: errors go to the global handler. */
    public final k70.d_2 k() {
        return n();
    }

    /** toObservable(). */
    public final l<T> u() {
        return l.of(toObservable());
    }

    /** Completes when this ends, with or without a value, or fails as it fails. */
    public final a_2 ignoreItem() {
        return a_2.of(ignoreElement());
    }
}
