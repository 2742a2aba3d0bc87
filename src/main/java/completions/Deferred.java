package completions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.concurrent.Callable;

/**
 * A task run only when subscribed to, each time: it completes when the task has run and fails
 * with what it throws; a Callable task's result is dropped. The kind callers give does not change
 * this.
 */
public class Deferred extends reactive.Completion {
    private final Object task;

    public Deferred(Object task, int kind) {
        this.task = task;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable source = task instanceof Callable
                ? Completable.fromCallable((Callable<?>) task)
                : Completable.fromAction(e70.e_2.action(task));
        source.subscribe(observer);
    }
}
