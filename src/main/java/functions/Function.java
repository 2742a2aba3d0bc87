package functions;

/** A function of the app's streams: RxJava's Function under the app's name. */
public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
    /** The function that gives back what it is given. */
    static <T> Function<T, T> identity() {
        return value -> value;
    }
}
