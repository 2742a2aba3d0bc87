package operators.completion;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import completions.Deferred;

/**
 * A completion made when it is subscribed to: kind 1 fails with the error it was given; any other
 * kind runs its task (a Callable or an action), as Deferred does.
 */
public final class DeferredCompletion extends reactive.Completion {
    public final Object source;
    public final int kind;

    public DeferredCompletion(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind == 1) {
            observer.onSubscribe(Disposable.disposed());
            observer.onError((Throwable) source);
            return;
        }
        new Deferred(source, kind).subscribe(observer);
    }
}
