// Stand-in for a reactive library's completable scheduling operators (streamops.ScheduledCompletion),
// over RxJava 3: kind 1 subscribes to the source on the scheduler, kind 0 delivers its end there.
package streamops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

public final class ScheduledCompletion extends z60.a_2 {
    public final CompletableSource source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledCompletion(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable completable = Completable.wrap(source);
        (kind == 1 ? completable.subscribeOn(scheduler) : completable.observeOn(scheduler)).subscribe(observer);
    }

    /** Runs the handler once the source ends, whether it completed, failed or was disposed. */
    public z60.a_2 withHandler(Object handler) {
        return z60.a_2.of(doFinally(e70.e_2.action(handler)));
    }
}
