// Stand-in for RxJava's ObservableFlatMapCompletable under the name operators.CompletableMapOperator:
// each value of the source becomes a completion through the function, and all of them run; the
// whole ends once the source and every completion have ended.
package operators;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompletableMapOperator extends reactive.Completion {
    public final Object source;
    public final Object function;

    public CompletableMapOperator(Object source, Object function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).flatMapCompletable(v -> (CompletableSource) fn.apply(v)).subscribe(observer);
    }
}
