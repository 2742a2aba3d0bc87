// Stand-in for RxJava's CompletablePeek under the name completion.CompletionActionOperator: variant
// 0 runs the action once the source has ended normally (doOnComplete), any other variant once it
// has ended either way (doFinally).
package completion;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class CompletionActionOperator extends reactive.Completion {
    public final Object source;
    public final Object action;
    public final int variant;

    public CompletionActionOperator(Object source, Object action, int variant) {
        this.source = source;
        this.action = action;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable src = Completable.wrap((CompletableSource) source);
        (variant == 0 ? src.doOnComplete(e70.e_2.action(action)) : src.doFinally(e70.e_2.action(action))).subscribe(observer);
    }
}
