// Stand-in for RxJava's CompletableTimer (minified as i70.t_2).
package i70;

import io.reactivex.rxjava3.core.*;

public final class t_2 extends z60.a_2 {
    public final long delay;
    public final Object unit;
    public final Object scheduler;

    public t_2(long delay, Object unit, Object scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Assembly hooks run per subscribe here; RxJava's once.
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        return Completable.timer(delay, (java.util.concurrent.TimeUnit) unit, (Scheduler) scheduler);
    }
}
