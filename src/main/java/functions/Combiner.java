package functions;

/** Combines two values into one: RxJava's BiFunction under the app's name. */
public interface Combiner extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    Object apply(Object first, Object second);
}
