package app.operators;

import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.TimeUnit;
import reactive.Observable;

/**
 * Emits 0 once the delay has passed on the scheduler, then completes. Built with the scheduler
 * alone it waits the 15 minutes a copied code stays valid; with a count it waits that many
 * seconds.
 */
public final class TimerSource extends Observable<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final io.reactivex.rxjava3.core.Scheduler scheduler;

    public TimerSource(io.reactivex.rxjava3.core.Scheduler scheduler) {
        this(15L, TimeUnit.MINUTES, scheduler);
    }

    public TimerSource(long seconds, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this(seconds, TimeUnit.SECONDS, scheduler);
    }

    private TimerSource(long delay, TimeUnit unit, io.reactivex.rxjava3.core.Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribe(Observer<? super Long> observer) {
        io.reactivex.rxjava3.core.Observable.timer(delay, unit, scheduler).subscribe(observer);
    }
}
