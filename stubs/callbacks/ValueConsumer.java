// Stand-in for RxJava's Consumer under the name callbacks.ValueConsumer: the same single method, without the checked
// Throwable, so that Java callers can call it directly.
package callbacks;

public interface ValueConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
