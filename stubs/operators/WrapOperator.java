// Stand-in for RxJava's completable operators that wrap a source (named operators.WrapOperator):
// kind 5 runs, for a single's (or maybe's) value, the completion the function gives
// (flatMapCompletable); kind 3 runs the completion on the given scheduler (subscribeOn).
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class WrapOperator extends reactive.Publisher {
    public final int kind;
    public final Object source;
    public final Object argument;

    public WrapOperator(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind == 5) {
            io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(argument);
            if (source instanceof io.reactivex.rxjava3.core.MaybeSource) {
                // An empty maybe completes at once.
                io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource<Object>) source)
                        .flatMapCompletable(v -> z60.a_2.from(fn.apply(v)))
                        .subscribe(observer);
                return;
            }
            Single.wrap((SingleSource<Object>) source)
                    .flatMapCompletable(v -> z60.a_2.from(fn.apply(v)))
                    .subscribe(observer);
        } else {
            Completable.wrap((CompletableSource) source).subscribeOn((Scheduler) argument).subscribe(observer);
        }
    }
}
