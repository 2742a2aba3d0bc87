// Stand-in for RxJava's FlowableConcatMapCompletable under the name
// flowableops.FlowableConcatCompletable: each value of the source is mapped to a completion, and
// the completions run one after another; it completes when the source and the last of them have.
package flowableops;

import io.reactivex.rxjava3.core.CompletableObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlowableConcatCompletable<T> extends reactive.Completion {
    public final Object source;
    public final Object function;
    public final int kind;

    public FlowableConcatCompletable(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        reactive.Flowable.wrap(source).rx()
                .concatMapCompletable(v -> z60.a_2.from(fn.apply(v)))
                .subscribe(observer);
    }
}
