// Stand-in for RxJava's Observable (minified as z60.l): hands on to io.reactivex.rxjava3.core.Observable.
package z60;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public abstract class l<T> extends z60.BaseObservable<T> {
    /** Returns source as an l, wrapping any other ObservableSource. */
    @SuppressWarnings("unchecked")
    public static <T> l<T> of(Object source) {
        if (source instanceof l) {
            return (l<T>) source;
        }
        ObservableSource<T> src = (ObservableSource<T>) source;
        return new l<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    /** switchIfEmpty(other): other's values when this one ends without any. */
    @SuppressWarnings("unchecked")
    public final l<T> e(Object other) {
        return of(switchIfEmpty((ObservableSource<T>) (ObservableSource<?>) from(other)));
    }

    /**
     * Turns what an operator's function returned into an BaseObservable: any reactive source is
     * converted, an Optional gives its value or nothing, a Stream its elements, a plain value is
     * emitted alone.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static io.reactivex.rxjava3.core.Observable<Object> from(Object value) {
        if (value instanceof ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((ObservableSource<Object>) value);
        }
        if (value instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) value).toObservable();
        }
        if (value instanceof io.reactivex.rxjava3.core.MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) value).toObservable();
        }
        if (value instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) value).toObservable();
        }
        if (value instanceof org.reactivestreams.Publisher) {
            return io.reactivex.rxjava3.core.Observable.fromPublisher((org.reactivestreams.Publisher<Object>) value);
        }
        if (value instanceof java.util.Optional) {
            java.util.Optional<Object> opt = (java.util.Optional<Object>) value;
            return opt.isPresent() ? io.reactivex.rxjava3.core.Observable.just(opt.get()) : io.reactivex.rxjava3.core.Observable.empty();
        }
        if (value instanceof java.util.stream.Stream) {
            return io.reactivex.rxjava3.core.Observable.fromStream((java.util.stream.Stream<Object>) value);
        }
        return io.reactivex.rxjava3.core.Observable.just(value);
    }

    /** startWith(a Maybe's value). */
    @SuppressWarnings("unchecked")
    public final l<T> A(io.reactivex.rxjava3.core.MaybeSource<T> first) {
        return of(startWith(first));
    }

    /** startWithItem(item). */
    public final l<T> C(T item) {
        return of(startWithItem(item));
    }

    /** subscribe(); errors go to the global handler. */
    public final a70.c_2 D() {
        h70.i_2 observer = new h70.i_2(e70.e_2.d, e70.e_2.e);
        subscribe((Observer) observer);
        return observer;
    }

    /** switchMap(function); the function may return any reactive source. */
    public final l<Object> F(Object function) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        return of(switchMap(v -> from(fn.apply(v))));
    }

    /** distinctUntilChanged(). */
    public final l<T> G() {
        return of(distinctUntilChanged());
    }

    /** toList(). */
    public final s_2<java.util.List<T>> H() {
        return s_2.of(toList());
    }

    /** distinctUntilChanged(keySelector). */
    @SuppressWarnings("unchecked")
    public final l<T> k(Object keySelector) {
        return of(distinctUntilChanged(e70.e_2.fn(keySelector)));
    }

    /** doOnComplete(action). */
    public final l<T> l(Object action) {
        return of(doOnComplete(e70.e_2.action(action)));
    }

    /** firstElement(). */
    public final g_2<T> p() {
        return g_2.of(firstElement());
    }

    /** firstOrError(). */
    public final s_2<T> q() {
        return s_2.of(firstOrError());
    }

    /** flatMap(function, maxConcurrency); the function may return any reactive source. */
    public final l<Object> r(Object function, int maxConcurrency) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        return of(flatMap(v -> from(fn.apply(v)), maxConcurrency));
    }

    /** observeOn(scheduler). */
    public final l<T> y(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** publish(). */
    /** takeUntil(other): values until the other source emits or ends. */
    public final l<T> o(Object other) {
        return of(takeUntil(from(other)));
    }

    /** distinctUntilChanged(): drops a value equal to the one before it. */
    public final l<T> i() {
        return of(distinctUntilChanged());
    }

    public final t70.a_2<T> z() {
        return new t70.a_2<>(publish());
    }

    /** startWithArray(items). */
    @SuppressWarnings("unchecked")
    public final l<T> B(T... items) {
        return of(startWithArray(items));
    }

    /**
     * distinctUntilChanged with a two-argument comparer or a key selector; a predicate filters
     * instead.
     */
    @SuppressWarnings("unchecked")
    public final l<T> j(Object function) {
        if (function instanceof c70.d_2) {
            return of(distinctUntilChanged(e70.e_2.biPredicate(function)));
        }
        if (function instanceof c70.j_2) {
            return of(filter(e70.e_2.predicate(function)));
        }
        return of(distinctUntilChanged(e70.e_2.fn(function)));
    }

    /** map(function): each value as the function maps it. */
    @SuppressWarnings("unchecked")
    public final l<Object> n(Object function) {
        return of(map(e70.e_2.fn(function)));
    }

    /** map(function), as its callers read it (a Boolean of each value). */
    @SuppressWarnings("unchecked")
    public final l<Object> w(Object function) {
        return of(map(e70.e_2.fn(function)));
    }

    /** hide(): the same values without exposing the source's type. */
    public final l<T> u() {
        return of(hide());
    }
}
