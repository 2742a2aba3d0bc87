// Stand-in for RxJava's Consumer under the name functions.Sink: the same single method, without the checked
// Throwable, so that Java callers can call it directly.
package functions;

public interface Sink extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
