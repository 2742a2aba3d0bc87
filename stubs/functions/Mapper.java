// Stand-in for RxJava's Function under the name functions.Mapper: the same single method, without the checked
// Throwable, so that Java callers can call it directly.
package functions;

public interface Mapper extends io.reactivex.rxjava3.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
