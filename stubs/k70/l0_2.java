// Stand-in for RxJava's MaybeTimer (minified as k70.l0_2): emits 0L after a number of milliseconds.
package k70;

import io.reactivex.rxjava3.core.*;

public final class l0_2 extends z60.g_2<Object> {
    public final long delay;
    public final Object scheduler;

    public l0_2(long delay, Object scheduler) {
        this.delay = delay;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return Maybe.timer(delay, java.util.concurrent.TimeUnit.MILLISECONDS, (Scheduler) scheduler).map(v -> (Object) v);
    }
}
