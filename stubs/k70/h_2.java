// Stand-in for RxJava's MaybeDelay (minified as k70.h_2): delays the result by a number of milliseconds.
package k70;

import io.reactivex.rxjava3.core.*;

public final class h_2 extends z60.g_2<Object> {
    public final Object source;
    public final long delay;
    public final Object scheduler;

    public h_2(Object source, long delay, Object scheduler) {
        this.source = source;
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return z60.g_2.from(source).delay(delay, java.util.concurrent.TimeUnit.MILLISECONDS, (Scheduler) scheduler);
    }
}
