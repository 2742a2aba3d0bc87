// Stand-in for RxJava's Single under the name reactive.Single: a thin facade over
// io.reactivex.rxjava3.core.Single whose operators return this type; functions are the app's own
// function objects, adapted by e70.e_2.
package reactive;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Single<T> implements SingleSource<T> {
    // A null source is not rejected here and fails only once subscribed, unlike RxJava's
    // Single.wrap, which throws NullPointerException at once.
    public static <T> Single<T> wrap(SingleSource<T> source) {
        if (source instanceof Single) {
            return (Single<T>) source;
        }
        return new Single<T>() {
            @Override
            public void subscribe(SingleObserver<? super T> observer) {
                source.subscribe(observer);
            }
        };
    }

    public final io.reactivex.rxjava3.core.Single<T> rx() {
        return io.reactivex.rxjava3.core.Single.wrap(this);
    }

    public static <T> Single<T> just(T value) {
        return wrap(io.reactivex.rxjava3.core.Single.just(value));
    }

    public static <T> Single<T> error(Throwable error) {
        return wrap(io.reactivex.rxjava3.core.Single.error(error));
    }

    public static <T> Single<T> zip(SingleSource a, SingleSource b, Object zipper) {
        return wrap(io.reactivex.rxjava3.core.Single.zip(a, b, e70.e_2.biFunction(zipper)));
    }

    public final <R> Single<R> map(Object function) {
        return wrap(rx().map(e70.e_2.fn(function)));
    }

    /** flatMap; the function returns the next Single. */
    public final <R> Single<R> flatMap(Object function) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        return wrap(rx().flatMap(v -> (SingleSource<R>) fn.apply(v)));
    }

    public final io.reactivex.rxjava3.core.Maybe<T> filter(Object predicate) {
        return rx().filter(e70.e_2.predicate(predicate));
    }

    public final Single<T> doOnError(Object onError) {
        return wrap(rx().doOnError(e70.e_2.consumer(onError)));
    }

    public final Single<T> doOnSubscribe(Object onSubscribe) {
        return wrap(rx().doOnSubscribe(e70.e_2.consumer(onSubscribe)));
    }

    public final Single<T> observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(rx().observeOn(scheduler));
    }

    public final Single<T> subscribeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(rx().subscribeOn(scheduler));
    }

    public final io.reactivex.rxjava3.core.Observable<T> toObservable() {
        return rx().toObservable();
    }

    public final <O extends SingleObserver<? super T>> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }

    public final io.reactivex.rxjava3.disposables.Disposable subscribe(Object onSuccess, Object onError) {
        return rx().subscribe(e70.e_2.consumer(onSuccess), e70.e_2.consumer(onError));
    }

    /** The value as a one-item stream. */
    public final Observable<T> toStream() {
        return Observable.wrap(rx().toObservable());
    }
}
