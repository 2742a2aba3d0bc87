// Stand-in for RxJava's Predicate under the name functions.BooleanListener: the same single method, without the
// checked Throwable, so that Java callers can call it directly.
package functions;

public interface BooleanListener extends io.reactivex.rxjava3.functions.Predicate<Object> {
    @Override
    boolean test(Object value);
}
