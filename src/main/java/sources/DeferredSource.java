package sources;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Runs its task when subscribed; kind 2 runs it as a Completable. The task is a Runnable or an
 * action of the app's reactive types.
 */
public final class DeferredSource extends Completable {
    private final Object task;
    public final int kind;

    public DeferredSource(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(e70.e_2.action(task)).subscribe(observer);
    }
}
