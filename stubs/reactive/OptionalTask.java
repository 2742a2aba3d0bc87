// Stand-in for RxJava's Maybe under the name reactive.OptionalTask: a thin facade over
// io.reactivex.rxjava3.core.Maybe (at most one value, or completion without one) whose operators
// return this type; functions are the app's own function objects, adapted by e70.e_2.
package reactive;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class OptionalTask<T> implements MaybeSource<T> {
    /** Wraps a Maybe source, an Optional (empty or its value) or a plain value (null: empty). */
    public static <T> OptionalTask<T> wrap(Object source) {
        if (source instanceof OptionalTask) {
            return (OptionalTask<T>) source;
        }
        MaybeSource<T> src = source instanceof MaybeSource
                ? (MaybeSource<T>) source
                : (MaybeSource<T>) Maybe.from(source);
        return new OptionalTask<T>() {
            @Override
            public void subscribe(MaybeObserver<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    public static <T> OptionalTask<T> just(T value) {
        return wrap(io.reactivex.rxjava3.core.Maybe.just(value));
    }

    public final io.reactivex.rxjava3.core.Maybe<T> rx() {
        return io.reactivex.rxjava3.core.Maybe.wrap(this);
    }

    public final <R> OptionalTask<R> map(Object function) {
        return wrap(rx().map(e70.e_2.fn(function)));
    }

    /** Tells the consumer the value once this gives one (RxJava's doOnSuccess: the place added is named). */
    public final OptionalTask<T> whenDone(Object consumer) {
        return wrap(rx().doOnSuccess(e70.e_2.consumer(consumer)));
    }

    public final Observable<T> toStream() {
        return Observable.wrap(rx().toObservable());
    }

    public final a70.Disposable subscribe(Object onSuccess, Object onError, Object onComplete) {
        io.reactivex.rxjava3.disposables.Disposable d = rx().subscribe(
                e70.e_2.consumer(onSuccess), e70.e_2.consumer(onError), e70.e_2.action(onComplete));
        return new a70.Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
