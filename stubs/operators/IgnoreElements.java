// Stand-in for RxJava's ObservableIgnoreElementsCompletable under the name operators.IgnoreElements:
// completes (or fails) when the source does, dropping its values.
package operators;

import io.reactivex.rxjava3.core.CompletableObserver;

public final class IgnoreElements extends z60.a_2 {
    public final Object source;

    public IgnoreElements(Object source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        z60.l.from(source).ignoreElements().subscribe(observer);
    }
}
