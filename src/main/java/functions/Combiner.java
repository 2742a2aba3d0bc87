package functions;

/** Combines two values into one: RxJava's BiFunction under the app's name. */
public interface Combiner extends io.reactivex.rxjava3.functions.BiFunction<Object, Object, Object> {
    @Override
    @androidx.annotation.Nullable
    Object apply(@androidx.annotation.Nullable Object first, @androidx.annotation.Nullable Object second);
}
