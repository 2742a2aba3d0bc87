// Stand-in for RxJava's BiPredicate under the name functions.Checker: the same single method, without the checked
// Throwable, so that Java callers can call it directly.
package functions;

public interface Checker extends io.reactivex.rxjava3.functions.BiPredicate<Object, Object> {
    @Override
    boolean test(Object first, Object second);
}
