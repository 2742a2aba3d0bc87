package functions;

/** Tells which values pass: RxJava's Predicate under the app's name. */
public interface Filter extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
