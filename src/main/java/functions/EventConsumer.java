package functions;

/** Takes the events of a stream: RxJava's Consumer under the app's name. */
public interface EventConsumer extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object event);
}
