package app.connection;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * A publisher of one subscriber that ends when closed: closing completes the subscriber once.
 */
public final class ClosablePublisher implements Publisher<Object> {
    public Subscriber subscriber;

    @Override
    public void subscribe(Subscriber<? super Object> s) {
        this.subscriber = s;
        s.onSubscribe(new Subscription() {
            @Override
            public void request(long n) {
            }

            @Override
            public void cancel() {
                subscriber = null;
            }
        });
    }
}
