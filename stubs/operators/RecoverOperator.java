// Stand-in for RxJava's retryWhen with a backoff (named operators.RecoverOperator): each failure is
// handed to the consumer, then the work runs again after the policy's next delay (its last delay for
// every later retry), waited for on the given scheduler.
package operators;

import java.util.concurrent.TimeUnit;

import backoff.BackoffPolicy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RecoverOperator extends reactive.Publisher {
    public final Object source;
    public final Object onError;
    public final Object scheduler;
    public final BackoffPolicy delays;
    public final BackoffPolicy policy;

    public RecoverOperator(Object source, Object onError, Object scheduler, BackoffPolicy delays, BackoffPolicy policy) {
        this.source = source;
        this.onError = onError;
        this.scheduler = scheduler;
        this.delays = delays;
        this.policy = policy;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Scheduler on = scheduler instanceof Scheduler ? (Scheduler) scheduler : Schedulers.io();
        int[] attempt = {0};
        Completable.wrap((CompletableSource) source)
                .doOnError(e70.e_2.consumer(onError))
                .retryWhen(errors -> errors.flatMap(e -> {
                    long[] d = delays.delays;
                    long delay = d.length == 0 ? 0L : d[Math.min(attempt[0]++, d.length - 1)];
                    return Flowable.timer(delay, TimeUnit.MILLISECONDS, on);
                }))
                .subscribe(observer);
    }
}
