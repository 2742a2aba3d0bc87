// Stand-in for RxJava's Observable under the name reactive.Observable (a stream of values): a thin facade over
// io.reactivex.rxjava3.core.Observable whose operators return this type; functions are the app's own
// function objects, adapted by e70.e_2.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Observable<T> extends reactive.ObservableSource<T> {
    /** Wraps any reactive source or value (see z60.l.from) as a Observable. */
    public static <T> Observable<T> wrap(Object source) {
        if (source instanceof Observable) {
            return (Observable<T>) source;
        }
        ObservableSource<T> src = (ObservableSource<T>) z60.l.from(source);
        return new Observable<T>() {
            @Override
            public void subscribe(Observer<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    /** The same values as an RxJava Observable. */
    public final io.reactivex.rxjava3.core.Observable<T> rx() {
        return io.reactivex.rxjava3.core.Observable.wrap(this);
    }

    /** The stream's one value as a single; a failure when it has none or more (singleOrError). */
    public final reactive.Single<T> toSingle() {
        return reactive.Single.wrap(rx().singleOrError());
    }

    /** The same values, one upstream subscription shared among the subscribers while any is subscribed. */
    public final Observable<T> share() {
        return wrap(rx().share());
    }

    public final reactive.ObservableSource<T> asSource() {
        return this;
    }

    /** The same values; a failure ends the stream with the given value instead. */
    public final Observable<T> orOnError(T value) {
        return wrap(rx().onErrorReturnItem(value));
    }

    public static <T> Observable<T> from(Object source) {
        return wrap(source);
    }

    public static <T> Observable<T> just(T value) {
        return wrap(io.reactivex.rxjava3.core.Observable.just(value));
    }

    public static <T> Observable<T> of(T value) {
        return just(value);
    }

    /** The value alone, or nothing when it is null. */
    public static <T> Observable<T> ofNullable(T value) {
        return value == null ? empty() : just(value);
    }

    public static <T> Observable<T> empty() {
        return wrap(io.reactivex.rxjava3.core.Observable.empty());
    }

    public static <T> Observable<T> error(Throwable error) {
        return wrap(io.reactivex.rxjava3.core.Observable.error(error));
    }

    public static <T> Observable<T> fromIterable(Iterable<? extends T> items) {
        return wrap(io.reactivex.rxjava3.core.Observable.fromIterable(items));
    }

    public static <T> Observable<T> fromCollection(java.util.Collection<? extends T> items) {
        return fromIterable(items);
    }

    public static <T> Observable<T> concat(ObservableSource first, ObservableSource second) {
        return wrap(io.reactivex.rxjava3.core.Observable.concat(first, second));
    }

    public static <T> Observable<T> merge(ObservableSource first, ObservableSource second) {
        return wrap(io.reactivex.rxjava3.core.Observable.merge(first, second));
    }

    public static <T> Observable<T> merge(Iterable<? extends ObservableSource> sources) {
        return wrap(io.reactivex.rxjava3.core.Observable.merge((Iterable) sources));
    }

    public static <T> Observable<T> combineLatest(ObservableSource a, ObservableSource b, Object combiner) {
        return wrap(io.reactivex.rxjava3.core.Observable.combineLatest(a, b, e70.e_2.biFunction(combiner)));
    }

    public static <T> Observable<T> combineLatest(ObservableSource a, ObservableSource b, ObservableSource c, Object combiner) {
        return wrap(io.reactivex.rxjava3.core.Observable.combineLatest(a, b, c, e70.e_2.fn3(combiner)));
    }

    public static <T> Observable<T> combineLatest(ObservableSource a, ObservableSource b, ObservableSource c, ObservableSource d, Object combiner) {
        return wrap(io.reactivex.rxjava3.core.Observable.combineLatest(a, b, c, d, e70.e_2.fn4(combiner)));
    }

    public static <T> Observable<T> combine(ObservableSource a, ObservableSource b, Object combiner) {
        return combineLatest(a, b, combiner);
    }

    /** Each value of source paired with combiner: the combiner is a function that maps each value to a source, switched to in turn. */
    public static <T> Observable<T> combine(ObservableSource source, Object function) {
        return wrap(source).switchMap(function);
    }

    public static <T> Observable<T> combineTwo(ObservableSource a, ObservableSource b, Object combiner) {
        return combineLatest(a, b, combiner);
    }

    public static <T> Observable<T> combineThree(ObservableSource a, ObservableSource b, ObservableSource c, Object combiner) {
        return combineLatest(a, b, c, combiner);
    }

    public static <T> Observable<T> combineFour(ObservableSource a, ObservableSource b, ObservableSource c, ObservableSource d, Object combiner) {
        return combineLatest(a, b, c, d, combiner);
    }

    public static <T> Observable<T> zip(ObservableSource a, ObservableSource b, Object zipper) {
        return wrap(io.reactivex.rxjava3.core.Observable.zip(a, b, e70.e_2.biFunction(zipper)));
    }

    /** The same values; the task runs once they are all given (RxJava's doOnComplete). */
    public final Observable<T> thenRun(Object task) {
        return wrap(rx().doOnComplete(e70.e_2.action(task)));
    }

    public final <R> Observable<R> map(Object function) {
        return wrap(rx().map(e70.e_2.fn(function)));
    }

    public final Observable<T> filter(Object predicate) {
        return wrap(rx().filter(e70.e_2.predicate(predicate)));
    }

    /** Each value chained on to what the function makes of it (flatMap, as PeekOperator.then). */
    public Observable<Object> then(Object function) {
        return flatMap(function);
    }

    /** flatMap with at most maxConcurrency inner streams subscribed at once. */
    @SuppressWarnings("unchecked")
    public final <R> Observable<R> flatMap(Object function, int maxConcurrency) {
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = e70.e_2.fn(function);
        return wrap(rx().flatMap(v -> (io.reactivex.rxjava3.core.ObservableSource<R>) z60.l.from(fn.apply(v)), maxConcurrency));
    }

    /** flatMap; the function may return any reactive source or a plain value. */
    public final <R> Observable<R> flatMap(Object function) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        return wrap(rx().flatMap(v -> z60.l.from(fn.apply(v))));
    }

    /** switchMap; the function may return any reactive source or a plain value. */
    public final <R> Observable<R> switchMap(Object function) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        return wrap(rx().switchMap(v -> z60.l.from(fn.apply(v))));
    }

    public final Observable<T> distinctUntilChanged() {
        return wrap(rx().distinctUntilChanged());
    }

    public final Observable<T> distinctUntilChanged(Object keySelector) {
        return wrap(rx().distinctUntilChanged(e70.e_2.fn(keySelector)));
    }

    /** Each value once: a value equal to one before is dropped. */
    public final Observable<T> distinct() {
        return wrap(rx().distinct());
    }

    public final Observable<T> distinct(Object keySelector) {
        return wrap(rx().distinct(e70.e_2.fn(keySelector)));
    }

    public final Observable<T> startWith(T item) {
        return wrap(rx().startWithItem(item));
    }

    public final Observable<T> startWithIterable(Iterable<? extends T> items) {
        return wrap(rx().startWithIterable(items));
    }

    public final Observable<T> doOnError(Object onError) {
        return wrap(rx().doOnError(e70.e_2.consumer(onError)));
    }

    public final Observable<T> takeUntil(ObservableSource other) {
        return wrap(rx().takeUntil(other));
    }

    public final Observable<T> observeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(rx().observeOn(scheduler));
    }

    public final Observable<T> subscribeOn(io.reactivex.rxjava3.core.Scheduler scheduler) {
        return wrap(rx().subscribeOn(scheduler));
    }

    /** Fails with a TimeoutException when no value comes within millis. */
    public final Observable<T> timeout(long millis) {
        return wrap(rx().timeout(millis, java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    public final Observable<T> hide() {
        return wrap(rx().hide());
    }

    public final Observable<T> publish() {
        return wrap(rx().publish().refCount());
    }

    public final io.reactivex.rxjava3.core.Single<java.util.List<T>> toList() {
        return rx().toList();
    }

    public final io.reactivex.rxjava3.core.Single<T> firstOrError() {
        return rx().firstOrError();
    }

    public final io.reactivex.rxjava3.core.Single<T> first(T defaultItem) {
        return rx().first(defaultItem);
    }

    public final io.reactivex.rxjava3.core.Flowable<T> toFlowable() {
        return rx().toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
    }

    public final <O extends Observer<? super T>> O subscribeWith(O observer) {
        subscribe(observer);
        return observer;
    }

    /** Subscribes onNext and onError; errors without a handler go to the global one. */
    public final io.reactivex.rxjava3.disposables.Disposable subscribe(Object onNext, Object onError) {
        return rx().subscribe(e70.e_2.consumer(onNext), e70.e_2.consumer(onError));
    }

    /** Subscribes onNext, onError and onComplete; the subscription cancels them. */
    public final disposables.Subscription subscribe(Object onNext, Object onError, Object onComplete) {
        io.reactivex.rxjava3.disposables.Disposable d =
                rx().subscribe(e70.e_2.consumer(onNext), e70.e_2.consumer(onError), e70.e_2.action(onComplete));
        return new disposables.Subscription() {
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

    public final resources.CachedValue subscribe() {
        io.reactivex.rxjava3.disposables.Disposable d = rx().subscribe();
        return new resources.CachedValue() {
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
