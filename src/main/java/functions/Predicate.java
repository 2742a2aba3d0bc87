package functions;

/** A test of the app's streams: RxJava's Predicate under the app's name. */
public interface Predicate<T> extends c70.j_2<T> {
    @Override
    boolean test(T value);
}
