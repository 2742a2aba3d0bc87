// Stand-in for RxJava's ObservableSource under the name reactive.ObservableSource: a source of values
// that any Observer can subscribe to; its factories make a reactive.Observable.
package reactive;

public abstract class ObservableSource<T> implements io.reactivex.rxjava3.core.ObservableSource<T> {
    public static <T> Observable<T> just(T value) {
        return Observable.just(value);
    }

    public static <T> Observable<T> of(T value) {
        return Observable.just(value);
    }

    /** The value alone, or nothing when it is null. */
    public static <T> Observable<T> fromNullable(T value) {
        return Observable.ofNullable(value);
    }

    public static <T> Observable<T> error(Throwable error) {
        return Observable.error(error);
    }
}
