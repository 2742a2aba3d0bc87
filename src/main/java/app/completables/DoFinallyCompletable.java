package app.completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * The source's work, then the action once it has ended (completed, failed or cancelled); kind is
 * the variant it was assembled with (0: this one).
 */
public final class DoFinallyCompletable extends reactive.Publisher {
    public final Object source;
    public final Object action;
    public final int kind;

    public DoFinallyCompletable(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap((CompletableSource) source).doFinally(e70.e_2.action(action)).subscribe(observer);
    }
}
