// Stand-in for RxJava's ObservableThrottleFirstTimed (minified as m70.o_2): lets one value through
// per window of the given milliseconds.
package m70;

import io.reactivex.rxjava3.core.*;

public final class o_2 extends z60.l<Object> {
    public final Object source;
    public final Object scheduler;
    public final long window;

    public o_2(Object source, Object scheduler, long window) {
        this.source = source;
        this.scheduler = scheduler;
        this.window = window;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        return z60.l.from(source).throttleFirst(window, java.util.concurrent.TimeUnit.MILLISECONDS, (Scheduler) scheduler);
    }
}
