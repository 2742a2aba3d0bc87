// Stand-in for RxJava's EmptySubscription (minified as w60.d_2): a completes a subscriber at once,
// b fails it with an error; either way it gets an empty subscription first.
package w60;

import lc0.b_2;
import lc0.c_2;

public final class d_2 implements c_2 {
    public static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static void a(b_2 subscriber) {
        subscriber.e(INSTANCE);
        subscriber.onComplete();
    }

    public static void b(Throwable error, b_2 subscriber) {
        subscriber.e(INSTANCE);
        subscriber.onError(error);
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
