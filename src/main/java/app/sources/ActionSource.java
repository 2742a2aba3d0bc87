package app.sources;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A completable that runs the task once for each subscriber and then completes; an error the task
 * throws is signalled instead (kind 2).
 */
public final class ActionSource extends z60.a_2 {
    public final Runnable task;
    public final int kind;

    public ActionSource(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromRunnable(task).subscribe(observer);
    }
}
