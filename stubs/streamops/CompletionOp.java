// Stand-in for a reactive library's hand-built completable operators (streamops.CompletionOp), over
// RxJava 3. Kind 7 runs the source's value through the function and completes when the completable it
// gives completes; kind 3 completes in place of an error that the predicate accepts.
package streamops;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;

public final class CompletionOp extends z60.a_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public CompletionOp(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 7:
                Single.wrap((SingleSource<Object>) source)
                        .flatMapCompletable(value -> z60.a_2.from(e70.e_2.fn(function).apply(value)))
                        .subscribe(observer);
                return;
            case 3:
                Completable.wrap((CompletableSource) source)
                        .onErrorComplete(e70.e_2.predicate(function))
                        .subscribe(observer);
                return;
            default:
                Completable.wrap((CompletableSource) source).subscribe(observer);
        }
    }

    /** Subscribes with no observer of its own. */
    public Disposable start() {
        return subscribe();
    }
}
