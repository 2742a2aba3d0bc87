package chains;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/**
 * A single that calls its callable for each subscriber and emits what it returns.
 */
public final class DeferredSingle extends reactive.Single<Object> {
    public final Callable<?> callable;
    public final int kind;

    public DeferredSingle(Callable<?> callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.<Object>fromCallable(callable::call).subscribe(observer);
    }

    /** The same single, subscribed to on the given scheduler. */
    public reactive.Single<Object> runOn(Scheduler scheduler) {
        return reactive.Single.wrap(rx().subscribeOn(scheduler)::subscribe);
    }
}
