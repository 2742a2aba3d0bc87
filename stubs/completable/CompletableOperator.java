// Stand-in for RxJava's CompletableOnErrorComplete and the flatMapCompletable operators (named completable.CompletableOperator): kind 3 completes on an error the predicate accepts; kind 4 maps each value of an Observable, kind 7 the value of a Single and kind 5 that of a Maybe to a Completable and runs it.
package completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CompletableOperator extends reactive.Completion {
    public final int kind;
    public final Object source;
    public final Object function;

    public CompletableOperator(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 3:
                Completable.wrap((CompletableSource) source).onErrorComplete(e70.e_2.predicate(function)).subscribe(observer);
                return;
            case 4: {
                io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
                z60.l.from(source).flatMapCompletable(value -> (CompletableSource) fn.apply(value)).subscribe(observer);
                return;
            }
            case 7: {
                io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
                Single.wrap((SingleSource<Object>) source).flatMapCompletable(value -> (CompletableSource) fn.apply(value)).subscribe(observer);
                return;
            }
            default: {
                io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
                Maybe.wrap((MaybeSource<Object>) source).flatMapCompletable(value -> (CompletableSource) fn.apply(value)).subscribe(observer);
            }
        }
    }
}
