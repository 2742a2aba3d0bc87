// Stand-in for RxJava's throttling operator under its plain name (m70.ObservableThrottle): hands the
// source's values on through the scheduler.
package m70;

import io.reactivex.rxjava3.core.Observer;

public final class ObservableThrottle extends z60.l<Object> {
    public final Object source;
    public final z60.Scheduler scheduler;

    public ObservableThrottle(Object source, z60.Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        z60.l.from(source).observeOn(scheduler).subscribe(observer);
    }
}
