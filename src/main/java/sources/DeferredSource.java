package sources;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/** Runs its task when subscribed; kind 2 runs it as a Completable. */
public final class DeferredSource extends Completable {
    private final Runnable task;
    public final int kind;

    public DeferredSource(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromRunnable(task).subscribe(observer);
    }
}
