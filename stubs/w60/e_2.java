// Stand-in for RxJava's ScalarSubscription (minified as w60.e_2): emits its one value and
// completes on the first request.
package w60;

import lc0.b_2;
import lc0.c_2;

public final class e_2 implements c_2 {
    private final Object value;
    private final b_2 subscriber;
    private boolean done;

    public e_2(Object value, b_2 subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public void request(long n) {
        if (n <= 0 || done) {
            return;
        }
        done = true;
        subscriber.onNext(value);
        subscriber.onComplete();
    }

    @Override
    public void cancel() {
        done = true;
    }
}
