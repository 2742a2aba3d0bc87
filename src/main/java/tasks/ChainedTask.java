package tasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * A task that ends with its source, its cleanup run just before (whether the source completed or
 * failed) or when it is let go. Kind 4, the only kind built, chains a child's lifecycle with its
 * removal, so what follows the child (the next screen of a flow) finds the flow free.
 */
public final class ChainedTask extends z60.a_2 {
    public final int kind;
    public final CompletableSource source;
    public final Action cleanup;

    public ChainedTask(int kind, CompletableSource source, Action cleanup) {
        this.kind = kind;
        this.source = source;
        this.cleanup = cleanup;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source).doOnTerminate(cleanup).doOnDispose(cleanup).subscribe(observer);
    }
}
