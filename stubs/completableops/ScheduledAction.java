// Stand-in for RxJava's CompletableSubscribeOn (named completableops.ScheduledAction): subscribes to
// the source on the scheduler.
package completableops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * Wraps the source with subscribeOn on each subscription; kind is stored but never read.
 */
public final class ScheduledAction extends z60.a_2 {
    public final CompletableSource source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledAction(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).subscribeOn(scheduler).subscribe(observer);
    }
}
