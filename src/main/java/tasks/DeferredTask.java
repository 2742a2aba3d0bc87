package tasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.function.Supplier;

/**
 * A task made when it is subscribed: the supplier gives the task to run. Kind 1 is the only kind
 * built.
 */
public final class DeferredTask extends reactive.CompletionTask {
    public final Supplier supplier;
    public final int kind;

    public DeferredTask(Supplier supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(() -> z60.a_2.from(supplier.get())).subscribe(observer);
    }
}
