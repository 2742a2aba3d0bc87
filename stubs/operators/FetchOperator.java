// Stand-in for RxJava's Completable.defer (named operators.FetchOperator): kind 0 asks the supplier
// for the completion to run each time it is subscribed to.
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public final class FetchOperator extends reactive.Publisher {
    public final Object supplier;
    public final int kind;

    public FetchOperator(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(() -> (CompletableSource) e70.e_2.supplier(supplier).get()).subscribe(observer);
    }
}
