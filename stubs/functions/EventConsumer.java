// Stand-in for RxJava's Consumer under the name functions.EventConsumer: takes each value it is given;
// the method drops the checked Throwable, so that Java callers can call it directly.
package functions;

public interface EventConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
