// Stand-in for RxJava's FlowableFlatMapCompletable under the name flowable.FlowableMergeCompletable:
// each value of the source is mapped to a completion, and the completions run side by side; it
// completes when the source and all of them have.
package flowable;

import io.reactivex.rxjava3.core.CompletableObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowableMergeCompletable<T, R> extends reactive.Completion {
    public final Object source;
    public final Object function;

    public FlowableMergeCompletable(Object source, Object function) {
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        reactive.Flowable.wrap(source).rx()
                .flatMapCompletable(v -> z60.a_2.from(fn.apply(v)))
                .subscribe(observer);
    }
}
