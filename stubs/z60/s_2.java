// Stand-in for RxJava's Single (minified as z60.s_2): hands on to io.reactivex.rxjava3.core.Single.
package z60;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Wraps RxJava's Single so that each operator's result comes back as an s_2. The method of returns
 * an s_2 unchanged and otherwise gives a wrapper that subscribes its observers straight to the
 * given source. The short-named methods call the matching Single operator and rewrap its result
 * the same way.
 */
public abstract class s_2<T> extends Single<T> {
    /** Returns source as an s_2, wrapping any other SingleSource. */
    @SuppressWarnings("unchecked")
    public static <T> s_2<T> of(Object source) {
        if (source instanceof s_2) {
            return (s_2<T>) source;
        }
        SingleSource<T> src = (SingleSource<T>) source;
        return new s_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    /** Turns what an operator's function returned into a Single; a plain value is emitted as is. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Single<Object> from(Object value) {
        if (value instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) value);
        }
        if (value instanceof io.reactivex.rxjava3.core.MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) value).toSingle();
        }
        if (value instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) value).firstOrError();
        }
        if (value instanceof org.reactivestreams.Publisher) {
            return io.reactivex.rxjava3.core.Flowable.fromPublisher((org.reactivestreams.Publisher<Object>) value).firstOrError();
        }
        return Single.just(value);
    }

    public static <T> s_2<T> f(T value) {
        return of(Single.just(value));
    }

    public static <T> s_2<T> d(Throwable error) {
        return of(Single.<T>error(error));
    }

    @SuppressWarnings("unchecked")
    public static s_2<Object> o(Object first, Object second, Object zipper) {
        return of(Single.zip((SingleSource<Object>) first, (SingleSource<Object>) second, e70.e_2.biFunction(zipper)));
    }

    /** subscribe(observer). */
    public final void j(SingleObserver<? super T> observer) {
        subscribe(observer);
    }

    /** ignoreElement(). */
    public final a_2 e() {
        return a_2.of(ignoreElement());
    }

    /** onErrorReturnItem(value). */
    public final s_2<T> i(T value) {
        return of(onErrorReturnItem(value));
    }

    /** subscribeOn(scheduler). */
    public final s_2<T> l(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** toMaybe(). */
    public final g_2<T> m() {
        return g_2.of(toMaybe());
    }

    /** toObservable(). */
    public final l<T> n() {
        return l.of(toObservable());
    }

    /** blockingGet(). */
    public final T b() {
        return blockingGet();
    }

    /** mapOptional(function): an empty Optional completes the Maybe empty. */
    @SuppressWarnings("unchecked")
    public final g_2<Object> g(Object function) {
        return g_2.of(mapOptional(e70.e_2.fn(function)));
    }

    /** observeOn(scheduler). */
    public final s_2<T> h(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn an executor: its work runs on the executor's threads. */
    public final s_2<T> l(java.util.concurrent.Executor executor) {
        return l(io.reactivex.rxjava3.schedulers.Schedulers.from(executor));
    }

    /** observeOn an executor. */
    public final s_2<T> h(java.util.concurrent.Executor executor) {
        return h(io.reactivex.rxjava3.schedulers.Schedulers.from(executor));
    }
}
