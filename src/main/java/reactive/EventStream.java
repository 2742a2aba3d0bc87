package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.Optional;

/**
 * The app's stream of events: an observable source over the reactive core, with the factories and
 * operators that the presenters chain. Functions may be any of the app's function kinds; they are
 * adapted as the core does.
 */
public abstract class EventStream<T> extends z60.l<T> {

    /** Returns source as an EventStream, wrapping any other source. */
    @SuppressWarnings("unchecked")
    public static <T> EventStream<T> stream(Object source) {
        if (source instanceof EventStream) {
            return (EventStream<T>) source;
        }
        ObservableSource<T> src = (ObservableSource<T>) source;
        return new EventStream<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                src.subscribe(observer);
            }
        };
    }

    /**
     * A stream that is also a subject: each item pushed with onNext goes to its subscribers of the
     * moment.
     */
    public static <T> EventStream<T> subject() {
        io.reactivex.rxjava3.subjects.PublishSubject<T> subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        return new EventStream<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                subject.subscribe(observer);
            }

            @Override
            public void onNext(T value) {
                subject.onNext(value);
            }
        };
    }

    /** Pushes value to the subscribers; only a subject stream (see subject()) takes items. */
    public void onNext(T value) {
        throw new IllegalStateException("Not a subject stream: " + getClass().getName());
    }

    /** The same items, each handed to consumer first (doOnNext). */
    public final EventStream<T> onEach(Object consumer) {
        return stream(Observable.wrap(this).doOnNext(e70.e_2.consumer(consumer)));
    }

    public static <T> EventStream<T> just(T item) {
        return stream(Observable.just(item));
    }

    @SuppressWarnings("unchecked")
    public static <T> EventStream<T> of(Object item) {
        return just((T) item);
    }

    public static <T> EventStream<T> from(Iterable<? extends T> items) {
        return stream(Observable.fromIterable(items));
    }

    /** A stored value's change subject: it holds the Optional (empty when nothing is stored), then each later one. */
    @SuppressWarnings("unchecked")
    public static <T> y70.b_2<T> fromOptional(Optional<T> value) {
        return (y70.b_2<T>) y70.b_2.J((Object) value);
    }

    @SuppressWarnings("unchecked")
    public static EventStream<Object> concat(Object first, Object second) {
        return stream(Observable.concat((ObservableSource<Object>) first, (ObservableSource<Object>) second));
    }

    /** The first source's values, then the second's: concat for typed sources, as an EventStream. */
    public static <T> EventStream<T> concat(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return stream(Observable.concat(first, second));
    }

    /** Both sources' values as they come: merge for typed sources, as an EventStream. */
    public static <T> EventStream<T> merge(ObservableSource<? extends T> first, ObservableSource<? extends T> second) {
        return stream(Observable.merge(first, second));
    }

    /** distinctUntilChanged(keySelector) with the app's function type: drops a value whose key equals the one before. */
    @SuppressWarnings("unchecked")
    public final EventStream<T> distinctUntilChanged(c70.i_2<? super T, ?> keySelector) {
        return stream(distinctUntilChanged(e70.e_2.fn(keySelector)));
    }

    /** distinctUntilChanged with the identity as the key: drops a value equal to the one before. */
    public final EventStream<T> distinctUntilChanged(mapping.IdentityFunction identity) {
        return stream(distinctUntilChanged());
    }

    /** The first source's values, then the second's. */
    public static EventStream<Object> chain(Object first, Object second) {
        return concat(first, second);
    }

    @SuppressWarnings("unchecked")
    public static EventStream<Object> merge(Object first, Object second) {
        return stream(Observable.merge((ObservableSource<Object>) first, (ObservableSource<Object>) second));
    }

    /** The combiner's value over the latest value of each source, once both have one. */
    @SuppressWarnings("unchecked")
    public static EventStream<Object> combine(Object first, Object second, Object combiner) {
        return stream(Observable.combineLatest((ObservableSource<Object>) first, (ObservableSource<Object>) second,
                e70.e_2.biFunction(combiner)));
    }

    public static EventStream<Object> combineLatest(Object first, Object second, Object combiner) {
        return combine(first, second, combiner);
    }

    @SuppressWarnings("unchecked")
    public final <R> EventStream<R> map(Object mapper) {
        return stream(((Observable<Object>) (Observable<?>) this).map(e70.e_2.fn(mapper)));
    }

    @SuppressWarnings("unchecked")
    public final EventStream<T> filter(Object predicate) {
        return stream(filter(e70.e_2.predicate(predicate)));
    }

    @SuppressWarnings("unchecked")
    public final <R> EventStream<R> switchMap(Object mapper) {
        return stream(((Observable<Object>) (Observable<?>) this).switchMap(value -> z60.l.from(e70.e_2.fn(mapper).apply(value))));
    }

    @SuppressWarnings("unchecked")
    public final <R> EventStream<R> flatMap(Object mapper, int maxConcurrency) {
        return stream(((Observable<Object>) (Observable<?>) this).flatMap(value -> z60.l.from(e70.e_2.fn(mapper).apply(value)), maxConcurrency));
    }

    /** The same values; the action runs when the stream completes. */
    public final EventStream<T> onDone(Object action) {
        return stream(doOnComplete(e70.e_2.action(action)));
    }
}
