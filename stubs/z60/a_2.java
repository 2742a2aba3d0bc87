// Stand-in for RxJava's Completable (minified as z60.a_2): hands on to io.reactivex.rxjava3.core.Completable.
package z60;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public abstract class a_2 extends z60.Completable {
    /** Returns source as an a_2, wrapping any other CompletableSource. */
    public static a_2 of(Object source) {
        if (source instanceof a_2) {
            return (a_2) source;
        }
        CompletableSource src = (CompletableSource) source;
        return new a_2() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                src.subscribe(observer);
            }
        };
    }

    /** Turns what an operator's function returned into a Completable; other sources are run for their end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Completable from(Object value) {
        if (value instanceof CompletableSource) {
            return Completable.wrap((CompletableSource) value);
        }
        if (value instanceof io.reactivex.rxjava3.core.SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((io.reactivex.rxjava3.core.SingleSource<Object>) value).ignoreElement();
        }
        if (value instanceof io.reactivex.rxjava3.core.MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) value).ignoreElement();
        }
        if (value instanceof io.reactivex.rxjava3.core.ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((io.reactivex.rxjava3.core.ObservableSource<Object>) value).ignoreElements();
        }
        return Completable.complete();
    }

    /** Runs the sources one after another. */
    public static a_2 g(a_2... sources) {
        return of(Completable.concatArray(sources));
    }

    /**
     * Once this ends, the work that fn makes (fn is given null: the work carries no value); a
     * failure of this skips fn and fails the result.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final reactive.Completion flatMapCompletion(java.util.function.Function fn) {
        return reactive.Completion.completion(andThen(Completable.defer(() -> (CompletableSource) fn.apply(null))));
    }

    /** andThen(next Completable). */
    public final a_2 b(CompletableSource next) {
        return of(andThen(next));
    }

    /** andThen(next Maybe). */
    public final <T> g_2<T> d(io.reactivex.rxjava3.core.MaybeSource<T> next) {
        return g_2.of(andThen(next));
    }

    /** andThen(next BaseObservable). */
    public final <T> l<T> e(io.reactivex.rxjava3.core.ObservableSource<T> next) {
        return l.of(andThen(next));
    }

    /** andThen(next Single). */
    public final <T> s_2<T> f(io.reactivex.rxjava3.core.SingleSource<T> next) {
        return s_2.of(andThen(next));
    }

    /** doOnComplete(action); a consumer is run on error instead. */
    public final a_2 h(Object callback) {
        if (callback instanceof c70.f_2) {
            return of(doOnError(e70.e_2.consumer(callback)));
        }
        return of(doOnComplete(e70.e_2.action(callback)));
    }

    /** doOnError(consumer); an action is run on completion instead. */
    public final a_2 i(Object callback) {
        if (callback instanceof c70.f_2) {
            return of(doOnError(e70.e_2.consumer(callback)));
        }
        return of(doOnComplete(e70.e_2.action(callback)));
    }

    /** The name the trip screen gives i: doOnError(consumer), or doOnComplete(action). */
    public final a_2 peek(Object callback) {
        return i(callback);
    }

    /** subscribe(), as the account screens start a refresh: the same as k(). */
    public final d70.a_2 launch() {
        return k();
    }

    /** subscribe(); errors go to the global handler. */
    public final d70.a_2 k() {
        d70.a_2 observer = new d70.a_2(null, null);
        subscribe(observer);
        return observer;
    }

    /** subscribe(onSuccess, onError, onComplete) as a Maybe that ends empty: onSuccess is never called. */
    public final k70.d_2 o(Object onSuccess, Object onError, Object onComplete) {
        k70.d_2 observer = new k70.d_2(onSuccess, onError, onComplete);
        toMaybe().subscribe(observer);
        return observer;
    }

    /** subscribe(observer). */
    public final void l(CompletableObserver observer) {
        subscribe(observer);
    }
}
