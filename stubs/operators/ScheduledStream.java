// Stand-in for RxJava's subscribeOn and observeOn (named operators.ScheduledStream): kind 1
// subscribes to the source on the scheduler, kind 0 delivers its signals there.
package operators;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ScheduledStream extends reactive.Observable<Object> {
    public final Object source;
    public final Scheduler scheduler;
    public final int kind;

    public ScheduledStream(Object source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    /** The same, on a scheduler that runs its work on the executor. */
    public ScheduledStream(Object source, java.util.concurrent.Executor executor, int kind) {
        this(source, io.reactivex.rxjava3.schedulers.Schedulers.from(executor), kind);
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Observable<Object> upstream = z60.l.from(source);
        (kind == 1 ? upstream.subscribeOn(scheduler) : upstream.observeOn(scheduler)).subscribe(observer);
    }
}
