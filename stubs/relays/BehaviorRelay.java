// Stand-in for a behavior relay (RxJava's BehaviorProcessor) under the name relays.BehaviorRelay:
// it keeps its latest value in current and gives it to each new subscriber, then every value after.
package relays;

import io.reactivex.rxjava3.processors.BehaviorProcessor;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscriber;

public final class BehaviorRelay<T> extends reactive.Flowable<T> {
    /** The latest value; null before the first. */
    public final AtomicReference<Object> current = new AtomicReference<>();
    private final BehaviorProcessor<T> processor = BehaviorProcessor.create();

    public void accept(T value) {
        current.set(value);
        processor.onNext(value);
    }

    @Override
    public void subscribe(Subscriber<? super T> subscriber) {
        processor.subscribe(subscriber);
    }
}
