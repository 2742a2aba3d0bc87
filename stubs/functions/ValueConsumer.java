// Stand-in for RxJava's Consumer: the same single method, without the checked
// Throwable, so that Java callers can call it directly.
package functions;

public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
