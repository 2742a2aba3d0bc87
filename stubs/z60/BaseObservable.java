// Stand-in for RxJava's Observable, the base of the app's observables: the static factories;
// z60.l is the working type.
package z60;

import io.reactivex.rxjava3.core.ObservableSource;

public abstract class BaseObservable<T> extends io.reactivex.rxjava3.core.Observable<T> implements m<T> {
    /**
     * Unlike RxJava's combineLatest, these factories take the sources and the combiner as Object
     * and cast them when called. A source that is not an ObservableSource therefore fails with
     * ClassCastException at run time instead of failing to compile.
     */
    @SuppressWarnings("unchecked")
    public static l<Object> a(Object s1, Object s2, Object s3, Object combiner) {
        return l.of(io.reactivex.rxjava3.core.Observable.combineLatest((ObservableSource<Object>) s1, (ObservableSource<Object>) s2,
                (ObservableSource<Object>) s3, e70.e_2.fn3(combiner)));
    }

    @SuppressWarnings("unchecked")
    public static l<Object> b(Object s1, Object s2, Object s3, Object s4, Object combiner) {
        return l.of(io.reactivex.rxjava3.core.Observable.combineLatest((ObservableSource<Object>) s1, (ObservableSource<Object>) s2,
                (ObservableSource<Object>) s3, (ObservableSource<Object>) s4, e70.e_2.fn4(combiner)));
    }

    @SuppressWarnings("unchecked")
    public static l<Object> e(Object s1, Object s2, Object combiner) {
        return l.of(io.reactivex.rxjava3.core.Observable.combineLatest((ObservableSource<Object>) s1, (ObservableSource<Object>) s2,
                e70.e_2.biFunction(combiner)));
    }

    /** Combines the latest values of sources into one array for combiner. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static l<Object> f(ObservableSource[] sources, Object combiner, int bufferSize) {
        return l.of(io.reactivex.rxjava3.core.Observable.combineLatestArray(sources, e70.e_2.fn(combiner), bufferSize));
    }

    /** Concatenates two sources. */
    @SuppressWarnings("unchecked")
    public static l<Object> g(Object s1, Object s2) {
        return l.of(io.reactivex.rxjava3.core.Observable.concat((ObservableSource<Object>) s1, (ObservableSource<Object>) s2));
    }

    /** Concatenates the sources in order. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static l<Object> h(ObservableSource... sources) {
        return l.of(io.reactivex.rxjava3.core.Observable.concatArray(sources));
    }

    @SuppressWarnings("unchecked")
    public static <T> l<T> s(T... items) {
        return l.of(io.reactivex.rxjava3.core.Observable.fromArray(items));
    }

    public static <T> l<T> t(Iterable<? extends T> items) {
        return l.of(io.reactivex.rxjava3.core.Observable.fromIterable(items));
    }

    public static <T> l<T> v(T item) {
        return l.of(io.reactivex.rxjava3.core.Observable.just(item));
    }

    /** Merges two sources. */
    @SuppressWarnings("unchecked")
    public static l<Object> x(Object s1, Object s2) {
        return l.of(io.reactivex.rxjava3.core.Observable.merge((ObservableSource<Object>) s1, (ObservableSource<Object>) s2));
    }

    /** Merges two sources (the rest of the project's name for x). */
    public static l<Object> combine(Object s1, Object s2) {
        return x(s1, s2);
    }

    public static <T> l<T> just(T item) {
        return v(item);
    }

    public static <T> l<T> fromIterable(Iterable<? extends T> items) {
        return t(items);
    }

    /** subscribe(observer). */
    public final void d(io.reactivex.rxjava3.core.Observer<? super T> observer) {
        subscribe(observer);
    }
}
