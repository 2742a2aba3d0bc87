// Stand-in for RxJava's doOnTerminate on a completion (named operators.OnErrorOperator): kind 0 runs
// the action once the work has ended, with a failure or without one.
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class OnErrorOperator extends reactive.Publisher {
    public final Object source;
    public final Object action;
    public final int kind;

    public OnErrorOperator(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap((CompletableSource) source).doOnTerminate(e70.e_2.action(action)).subscribe(observer);
    }
}
